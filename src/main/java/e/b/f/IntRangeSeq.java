package e.b.f;

import app.view.immutable.IntRange;
import e.b.IndexedSeqSource;

/**
 * The integers start, start + 1, ... below end: IntRange read through b as well.
 */
public final class IntRangeSeq extends IntRange implements IndexedSeqSource {

    public IntRangeSeq(int start, int end) {
        super(start, end);
    }

    @Override
    public Object get(int index) {
        return elementAt(index);
    }

}
