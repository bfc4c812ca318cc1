package e.b.d;

import java.util.Collection;

/**
 * A read-only set of distinct elements, in the order they were first met.
 */
public final class ImmutableKeySet extends app.delegate.OrderedSet implements e.b.KeySet {

    public ImmutableKeySet(Collection<?> items) {
        super(items);
    }

}
