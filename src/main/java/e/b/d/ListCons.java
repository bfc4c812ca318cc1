/*
 * Immutable list cell that pairs one element with the rest of the list; both are fixed at
 * construction and read back unchanged.
 */
package e.b.d;

import app.delegate.ImmutableList;

/**
 * A non-empty list: its head and the rest.
 */
public final class ListCons extends ImmutableList {
    private final Object head;
    private final ImmutableList tail;

    public ListCons(Object head, ImmutableList tail) {
        this.head = head;
        this.tail = tail;
    }

    public Object head() {
        return head;
    }

    public ImmutableList tail() {
        return tail;
    }
}
