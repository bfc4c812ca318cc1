/*
 * An Equality whose totality is read from whatever Equality inner() returns.
 */
package app.combinator;

import app.flow2.Equality;

public interface DelegatingView extends Equality {
    Equality inner();

    @Override
    default boolean isTotal() {
        return inner().isTotal();
    }
}
