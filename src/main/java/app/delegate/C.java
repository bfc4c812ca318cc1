package app.delegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Immutable linked list: the empty list e.b.d.ac.a, or a cell e.b.d.a_2 of head and tail.
 */
public abstract class C implements app.view.bX {

    protected C() {}

    /**
     * A new list with x in front of this one.
     */
    public final C b(Object x) { return new e.b.d.a_2(x, this); }

    public static C of(Iterable<?> items) {
        List<Object> all = new ArrayList<>();
        items.forEach(all::add);
        C list = e.b.d.ac.a;
        for (int i = all.size() - 1; i >= 0; i--) {
            list = list.b(all.get(i));
        }
        return list;
    }

    @Override
    public final Iterator<Object> iterator() {
        return new Iterator<>() {
            private C rest = C.this;

            @Override
            public boolean hasNext() { return rest instanceof e.b.d.a_2; }

            @Override
            public Object next() {
                e.b.d.a_2 cell = (e.b.d.a_2) rest;
                rest = cell.K();
                return cell.k_();
            }
        };
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof C)) {
            return false;
        }
        Iterator<Object> other = ((C) o).iterator();
        for (Object x : this) {
            if (!other.hasNext() || !java.util.Objects.equals(x, other.next())) {
                return false;
            }
        }
        return !other.hasNext();
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (Object x : this) {
            hash = 31 * hash + java.util.Objects.hashCode(x);
        }
        return hash;
    }

    @Override
    public final String toString() { return "List(" + b_(", ") + ")"; }

}
