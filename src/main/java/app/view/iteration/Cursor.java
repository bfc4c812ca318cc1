package app.view.iteration;

import app.array.Builder;
import app.core.Function;
import app.view.RecordView;
import app.view.SegmentList;
import app.view.control.Tracker;

/**
 * A walk over values that knows how many are left and can split them into parts. Walking and
 * splitting are all these cursors do; the derived cursors and positions are not supported.
 */
public interface Cursor {

    // Every cursor starts with a tracker of its own.
    static void register(Cursor cursor) {
        cursor.setTracker(new Tracker());
    }

    void setTracker(Tracker tracker);

    boolean hasRemaining();

    int remaining();

    SegmentList trySplit();

    RecordView transform(Function function);

    RecordView range(int from, int to);

    RecordView limit(int count);

    RecordView skip(int count);

    default SegmentList segments() {
        return trySplit();
    }

    default Builder describe(Builder builder, String prefix, String separator, String suffix) {
        throw new UnsupportedOperationException("describe");
    }

    default boolean matches(Matcher matcher, int position) {
        throw new UnsupportedOperationException("matches");
    }

    default Slot slot(int position) {
        throw new UnsupportedOperationException("slot");
    }

    default Slot withSlot(Slot slot, int position) {
        throw new UnsupportedOperationException("withSlot");
    }

    default Cursor drop(int count) {
        throw new UnsupportedOperationException("drop");
    }

    default Cursor take(int count) {
        throw new UnsupportedOperationException("take");
    }

    default Cursor slice(int from, int to) {
        throw new UnsupportedOperationException("slice");
    }

    default MappedCursor map(Function function) {
        throw new UnsupportedOperationException("map");
    }

}
