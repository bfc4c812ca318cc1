package app.align;

import app.core.aB;
import app.core.au;
import app.view.IndexedSeq;

/**
 * Turns each (start, end) pair of the instruction list, taken with its index, into the block of
 * that id. The last block of the list is flagged as the exit block; entries that are not pairs are
 * skipped.
 */
final class BlockCollector extends e.i.AbstractPartialFunction implements au {
    private final IndexedSeq parts;

    BlockCollector(IndexedSeq parts) {
        this.parts = parts;
    }

    @Override public final boolean isDefinedAt(Object v) {
        return ((aB) v).first() instanceof aB;
    }

    @Override public final Object applyOrElse(Object v, e.Function1 fallback) {
        if (!isDefinedAt(v)) {
            return fallback.apply(v);
        }
        aB part = (aB) ((aB) v).first();
        int id = (Integer) ((aB) v).second();
        return new Block(id, (IndexedSeq) part.first(), (IndexedSeq) part.second(), id == this.parts.elementCount() - 1);
    }
}
