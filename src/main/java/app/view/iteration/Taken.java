package app.view.iteration;

import app.core.Function;
import app.view.EmptyCursors;
import app.view.RecordView;
import app.view.SegmentList;
import app.view.SegmentLists;
import app.view.control.Tracker;

import java.util.List;

/**
 * At most count of the values another cursor has left, read from it as they are asked for: what
 * take and slice hand out.
 */
final class Taken implements Cursor, RecordView {
    private final Cursor source;
    private int left;
    private Tracker tracker;

    Taken(Cursor source, int count) {
        this.source = source;
        this.left = count;
        Cursor.register(this);
    }

    @Override
    public void setTracker(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public boolean hasRemaining() {
        return left > 0 && source.hasRemaining();
    }

    @Override
    public boolean hasNext() {
        return hasRemaining();
    }

    @Override
    public Object next() {
        if (!hasRemaining()) return EmptyCursors.INSTANCE.cursor().next();
        left--;
        return source.next();
    }

    @Override
    public int remaining() {
        return Math.max(Math.min(left, source.remaining()), 0);
    }

    // It is not cut further, and comes back alone in the list.
    @Override
    public SegmentList trySplit() {
        return SegmentLists.INSTANCE.from(List.<Object>of(this));
    }

    // transform, range, limit and skip are aliases for map, slice, take and drop.
    @Override
    public RecordView transform(Function function) {
        return map(function);
    }

    @Override
    public RecordView range(int from, int to) {
        return (RecordView) slice(from, to);
    }

    @Override
    public RecordView limit(int count) {
        return (RecordView) take(count);
    }

    @Override
    public RecordView skip(int count) {
        return (RecordView) drop(count);
    }
}
