package app.core.view.delegate;

import java.util.ArrayList;
import java.util.List;

/**
 * An immutable list of values; equal when the elements are equal in the same order.
 */
public final class ImmutableSeq {

    private final List items;

    ImmutableSeq(List items) { this.items = items; }

    public ImmutableSeq concat(ImmutableSeq other) {
        List all = new ArrayList(items);
        all.addAll(other.items);
        return new ImmutableSeq(all);
    }

    @Override
    public boolean equals(Object o) { return o instanceof ImmutableSeq && items.equals(((ImmutableSeq) o).items); }

    @Override
    public int hashCode() { return items.hashCode(); }

    @Override
    public String toString() { return "ImmutableSeq" + items; }

}
