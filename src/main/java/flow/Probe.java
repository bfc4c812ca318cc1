package flow;

import core.Supplier;

/**
 * A monoid over one side of a sum: orElse keeps a value on that side, else takes the fallback.
 */
public interface Probe {
    Object orElse(Object value, Supplier fallback);

    Object empty();
}
