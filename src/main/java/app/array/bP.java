package app.array;

import java.util.HashSet;

/**
 * A mutable set.
 */
public final class bP extends HashSet<Object> {
    bP() {
    }

    public boolean k(Object x) {
        return contains(x);
    }

    public bP h(Object x) {
        add(x);
        return this;
    }
}
