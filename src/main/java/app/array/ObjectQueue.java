/*
 * A FIFO queue on ArrayDeque: enqueue adds at the tail, dequeue takes from the head.
 */
package app.array;

import java.util.ArrayDeque;

/**
 * A first-in first-out queue.
 */
public final class ObjectQueue extends ArrayDeque<Object> {
    ObjectQueue() {
    }

    public ObjectQueue enqueue(Object x) {
        // ArrayDeque rejects null, so enqueue(null) throws NullPointerException.
        add(x);
        return this;
    }

    public boolean nonEmpty() {
        return !isEmpty();
    }

    public Object dequeue() {
        // Throws NoSuchElementException on an empty queue; check nonEmpty first.
        return remove();
    }
}
