package e.b.d;

import app.delegate.C;

import java.util.Objects;

/**
 * A list cell: k_ is the first element, K the rest.
 */
public final class a_2 implements C {

    private final Object head;
    private final C tail;

    public a_2(Object head, C tail) {
        this.head = head;
        this.tail = tail;
    }

    public Object k_() { return head; }

    public C K() { return tail; }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && Objects.equals(head, ((a_2) o).head) && tail.equals(((a_2) o).tail);
    }

    @Override
    public int hashCode() { return 31 * Objects.hashCode(head) + tail.hashCode(); }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("List(").append(head);
        for (C rest = tail; rest instanceof a_2; rest = ((a_2) rest).tail) text.append(", ").append(((a_2) rest).head);
        return text.append(")").toString();
    }

}
