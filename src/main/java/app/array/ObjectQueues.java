/*
 * Holds one shared companion, whose empty returns a new, separate queue on every call.
 */
package app.array;

/**
 * Companion of the queue ObjectQueue.
 */
public final class ObjectQueues {
    public static final ObjectQueues instance = new ObjectQueues();

    private ObjectQueues() {
    }

    public ObjectQueue empty() {
        return new ObjectQueue();
    }
}
