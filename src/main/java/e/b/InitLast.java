package e.b;

import app.core.Optional;
import app.core.av;
import app.view.IndexedSeq;

/**
 * Splits a sequence into all but its last element and that last element.
 */
public final class InitLast {
    private InitLast() {
    }

    public static Optional of(IndexedSeq seq) {
        if (!seq.nonEmpty()) {
            return e.None.INSTANCE;
        }
        java.util.List<Object> init = new java.util.ArrayList<>();
        for (int n = 0; n < seq.elementCount() - 1; n++) {
            init.add(seq.elementAt(n));
        }
        return new av(new e.Pair(new e.b.d.VectorSeq(init), seq.elementAt(seq.elementCount() - 1)));
    }
}
