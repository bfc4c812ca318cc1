package app.view;

import app.core.av;

/**
 * Companion of the sequence IndexedSeq.
 */
public final class IndexedSeqs {
    public static final IndexedSeqs INSTANCE = new IndexedSeqs();

    private IndexedSeqs() {
    }

    public e.b.c.CollectionBuilders canBuildFrom() {
        return new e.b.c.CollectionBuilders(e.b.d.VectorSeq::new);
    }

    // a sequence of the given elements
    public Object of(Object elements) {
        return new e.b.d.VectorSeq((Iterable<?>) elements);
    }

    // extractor: every sequence matches, as itself
    public static av unapplySeq(IndexedSeq seq) {
        return new av(seq);
    }
}
