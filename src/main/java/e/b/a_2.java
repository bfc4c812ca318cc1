package e.b;

import app.core.A;
import app.core.av;
import app.view.IndexedSeq;

/**
 * Splits a sequence into all but its last element and that last element.
 */
public final class a_2 {
    private a_2() {
    }

    public static A a(IndexedSeq seq) {
        if (!seq.j()) {
            return e.y.a;
        }
        java.util.List<Object> init = new java.util.ArrayList<>();
        for (int n = 0; n < seq.i() - 1; n++) {
            init.add(seq.b(n));
        }
        return new av(new e.aB(new e.b.d.w(init), seq.b(seq.i() - 1)));
    }
}
