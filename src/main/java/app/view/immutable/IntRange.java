/*
 * An indexed view of consecutive integers, each computed from its index with nothing stored; a
 * reversed range comes out empty.
 */
package app.view.immutable;

import app.delegate.IndexedSource;

/**
 * The integers start, start + 1, ... below end.
 */
public class IntRange implements IndexedSource {

    private final int start;
    private final int end;

    public IntRange(int start, int end) {
        this.start = start;
        // Raising end to start makes a range like (5, 2) empty, length 0, rather than negative.
        this.end = Math.max(start, end);
    }

    @Override
    public int length() { return end - start; }

    @Override
    public Object elementAt(int index) {
        if (index < 0 || index >= length()) throw new IndexOutOfBoundsException(String.valueOf(index));
        // For the range (5, 9), index 2 gives 5 + 2 = 7.
        return start + index;
    }

}
