package app.array;

import java.util.ArrayDeque;

/**
 * A first-in first-out queue.
 */
public final class bV extends ArrayDeque<Object> {
    bV() {
    }

    public bV b(Object x) {
        add(x);
        return this;
    }

    public boolean j() {
        return !isEmpty();
    }

    public Object K() {
        return remove();
    }
}
