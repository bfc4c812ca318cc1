package app.view.iteration;

import app.array.Builder;
import app.core.Function;
import app.view.RecordView;
import app.view.SegmentList;
import app.view.control.Tracker;

/**
 * A walk over values that knows how many are left and can split them into parts. The derived
 * cursors read the values left from this one and so use them up; positions are not supported.
 */
public interface Cursor {

    // Every cursor starts with a tracker of its own.
    static void register(Cursor cursor) {
        cursor.setTracker(new Tracker());
    }

    void setTracker(Tracker tracker);

    boolean hasRemaining();

    Object next();

    int remaining();

    SegmentList trySplit();

    RecordView transform(Function function);

    RecordView range(int from, int to);

    RecordView limit(int count);

    RecordView skip(int count);

    default SegmentList segments() {
        return trySplit();
    }

    // adds prefix, the values left parted by separator, then suffix
    default Builder describe(Builder builder, String prefix, String separator, String suffix) {
        builder.addOne(prefix);
        for (boolean first = true; hasRemaining(); first = false) {
            if (!first) builder.addOne(separator);
            builder.addOne(next());
        }
        return builder.addOne(suffix);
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

    // Passes over up to count values and goes on as the same cursor.
    default Cursor drop(int count) {
        for (int i = 0; i < count && hasRemaining(); i++) next();
        return this;
    }

    default Cursor take(int count) {
        return new Taken(this, count);
    }

    default Cursor slice(int from, int to) {
        int start = Math.max(from, 0);
        return drop(start).take(to - start);
    }

    default MappedCursor map(Function function) {
        Cursor self = this;
        return new MappedCursor() {
            @Override
            public boolean hasNext() { return self.hasRemaining(); }

            @Override
            public Object next() { return function.apply(self.next()); }
        };
    }

}
