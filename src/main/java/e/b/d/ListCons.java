package e.b.d;

import app.delegate.C;

/**
 * A non-empty list: its head and the rest.
 */
public final class ListCons extends C {
    private final Object head;
    private final C tail;

    public ListCons(Object head, C tail) {
        this.head = head;
        this.tail = tail;
    }

    public Object k_() {
        return head;
    }

    public C K() {
        return tail;
    }
}
