package app.view;

import app.core.Function;

/**
 * A sequence that can be walked and mapped.
 */
public interface Expr {
    void each(Function f);

    Object map(Function f, Object builder);
}
