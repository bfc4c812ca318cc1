/*
 * Immutable pair of two results, fixed at construction and read back through first and second.
 */
package flow;

/**
 * Two results kept side by side.
 */
public final class Cell {
    private final Object first;
    private final Object second;

    public Cell(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object first() {
        return first;
    }

    public Object second() {
        return second;
    }
}
