/*
 * An immutable list cell: equality and hash follow head and tail, so two lists are equal when they
 * hold equal values in the same order, and toString joins them with ::.
 */
package cache;

import java.util.Objects;

/**
 * A list cell: the head value and the rest of the list.
 */
public class CacheEntry implements CacheKindType {

    private final Object head;
    private final Object tail;

    public CacheEntry(Object head, Object tail) {
        this.head = head;
        this.tail = tail;
    }

    public final Object head() {
        return head;
    }

    public final Object tail() {
        return tail;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof CacheEntry && Objects.equals(head, ((CacheEntry) o).head) && Objects.equals(tail, ((CacheEntry) o).tail);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(head, tail);
    }

    @Override
    public final String toString() {
        // The tail's own toString carries on the chain, so new CacheEntry(1, new CacheEntry(2,
        // CacheKind.instance)) prints 1 :: 2 :: HNil.
        return head + " :: " + tail;
    }

}
