package app.runtime.function;

import app.core.Func1;
import app.runtime.Unit;

/**
 * An action on an int; given a boxed element it unboxes it, and it returns Unit.
 */
public interface IntProcedure extends Func1 {

    void apply(int value);

    @Override
    default Object apply(Object x) {
        apply(((Integer) x).intValue());
        return Unit.INSTANCE;
    }
}
