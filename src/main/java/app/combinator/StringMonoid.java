package app.combinator;

import app.core.Supplier;
import app.flow2.Interp;

/**
 * Strings joined end to end, with the empty string as identity.
 */
public final class StringMonoid implements Interp {
    @Override
    public Object identity() {
        return "";
    }

    @Override
    public Object combine(Object value, Supplier other) {
        return (String) value + other.apply();
    }
}
