package app.flow2;

import app.core.BiFunction;
import app.core.Function;
import app.core.Supplier;

public interface Splitter {

    Object apply(Object value, Function onLeft, Function onRight, Interp interp);

    Object apply(Object value, Supplier zero, BiFunction leftOp, BiFunction rightOp);

    Object apply(Object value, Object init, BiFunction leftOp, BiFunction rightOp);

}
