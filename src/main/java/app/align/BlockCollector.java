package app.align;

import app.core.aB;
import app.core.au;
import app.view.IndexedSeq;

/**
 * Turns each (start, end) pair of the instruction list, taken with its index, into the block of
 * that id. The last block of the list is flagged as the exit block; entries that are not pairs are
 * skipped.
 */
final class BlockCollector extends e.i.i implements au {
    private final IndexedSeq parts;

    BlockCollector(IndexedSeq parts) {
        this.parts = parts;
    }

    @Override public final boolean A_(Object v) {
        return ((aB) v).G() instanceof aB;
    }

    @Override public final Object a_(Object v, e.Function1 fallback) {
        if (!A_(v)) {
            return fallback.apply(v);
        }
        aB part = (aB) ((aB) v).G();
        int id = (Integer) ((aB) v).h();
        return new Block(id, (IndexedSeq) part.G(), (IndexedSeq) part.h(), id == this.parts.i() - 1);
    }
}
