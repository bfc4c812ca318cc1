/*
 * Single shared companion whose builders copy the collected elements into a new VectorSeq.
 */
package e.b.d;

/**
 * Companion of the indexed sequence VectorSeq.
 */
public final class VectorSeqCompanion {
    public static final VectorSeqCompanion INSTANCE = new VectorSeqCompanion();

    private VectorSeqCompanion() {
    }

    public e.b.c.CollectionBuilders builders() {
        return new e.b.c.CollectionBuilders(VectorSeq::new);
    }
}
