/*
 * One shared instance, stored in INSTANCE by its constructor when the class initializes, hands
 * every caller the same RecordView, which holds no elements.
 */
package app.view;

import java.util.NoSuchElementException;

public final class EmptyCursors {

    public static EmptyCursors INSTANCE;

    static {
        new EmptyCursors();
    }

    private EmptyCursors() {
        EmptyCursors.INSTANCE = this;
    }

    // Shared by every exhausted cursor: it has nothing to give.
    public RecordView cursor() {
        return EMPTY;
    }

    private static final RecordView EMPTY = new RecordView() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            // Callers must check hasNext first, since next here always throws.
            throw new NoSuchElementException("next on an empty cursor");
        }
    };

}
