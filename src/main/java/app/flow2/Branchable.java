package app.flow2;

import app.core.BiFunction;
import app.core.Function;
import app.core.Supplier;

public interface Branchable {

    Object apply(Object value, Function f, Interp interp);

    Object apply(Object value, Supplier zero, BiFunction op);

    Object apply(Object value, Object init, BiFunction op);

}
