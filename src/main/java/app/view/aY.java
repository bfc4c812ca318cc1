package app.view;

import app.core.av;

/**
 * Companion of the sequence aX.
 */
public final class aY {
    public static final aY a = new aY();

    private aY() {
    }

    public e.b.c.CollectionBuilders b() {
        return new e.b.c.CollectionBuilders(e.b.d.VectorSeq::new);
    }

    // a sequence of the given elements
    public Object a(Object elements) {
        return new e.b.d.VectorSeq((Iterable<?>) elements);
    }

    // extractor: every sequence matches, as itself
    public static av b(aX seq) {
        return new av(seq);
    }
}
