package app.flow2;

import app.core.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * An immutable ordered sequence; equal when the elements are equal in the same order.
 */
public final class Sequence {
    private final List items;

    public Sequence(List items) {
        this.items = new ArrayList(items);
    }

    public final Object map(Function f, Function builder) {
        List out = new ArrayList(items.size());
        for (Object x : items) {
            out.add(f.apply(x));
        }
        return builder.apply(out);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Sequence && items.equals(((Sequence) o).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "Sequence" + items;
    }
}
