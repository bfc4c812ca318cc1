package app;

import app.core.Function;

/**
 * An optional value: Present holds one, Absent.INSTANCE holds none.
 */
public interface Maybe extends Result {
    default void ifPresent(Function action) {
        if (isDefined()) {
            action.apply(get());
        }
    }
}
