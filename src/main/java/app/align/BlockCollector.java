package app.align;

import app.core.aB;
import app.core.au;
import app.view.aX;

/**
 * Turns each (start, end) pair of the instruction list, taken with its index, into the block of
 * that id. The last block of the list is flagged as the exit block; entries that are not pairs are
 * skipped.
 */
final class BlockCollector extends e.i.AbstractPartialFunction implements au {
    private final aX xs;

    BlockCollector(aX xs) {
        this.xs = xs;
    }

    @Override public final boolean isDefinedAt(Object v) {
        return ((aB) v).first() instanceof aB;
    }

    @Override public final Object applyOrElse(Object v, e.n fallback) {
        if (!isDefinedAt(v)) {
            return fallback.apply(v);
        }
        aB part = (aB) ((aB) v).first();
        int id = (Integer) ((aB) v).second();
        return new Block(id, (aX) part.first(), (aX) part.second(), id == this.xs.i() - 1);
    }
}
