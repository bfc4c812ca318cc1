package app;

import app.core.Function;

/**
 * An optional value.
 */
public interface Maybe extends Result {
    default void ifPresent(Function action) {
        if (isDefined()) {
            action.apply(get());
        }
    }
}
