package e.i;

import app.core.U;
import app.view.ElementIterator;

import java.util.Objects;

/**
 * toString, hashCode and element iteration shared by every U.
 */
public final class I {

    private I() {}

    /**
     * The kind's name followed by the elements, e.g. "Pfx(x,y)"; a value without elements gives
     * "Pfx()".
     */
    public static String a(U x) {
        StringBuilder out = new StringBuilder(x.f_()).append('(');
        for (int i = 0; i < x.a_(); i++) {
            if (i > 0) {
                out.append(',');
            }
            out.append(x.t_(i));
        }
        return out.append(')').toString();
    }

    // Mixes the name in too, so values of two kinds with equal elements seldom collide.
    public static int b(U x) {
        int hash = x.f_().hashCode();
        for (int i = 0; i < x.a_(); i++) {
            hash = 31 * hash + Objects.hashCode(x.t_(i));
        }
        return hash;
    }

    public static e.b.ObjectIterator c(U x) {
        return new e.b.ObjectIterator() {
            private int next;

            @Override
            public boolean hasNext() { return next < x.a_(); }

            @Override
            public Object next() { return x.t_(next++); }
        };
    }

    public static I a;

    static {
        new I();
    }

}
