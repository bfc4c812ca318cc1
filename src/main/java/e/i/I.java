package e.i;

import app.core.U;
import app.view.al;

/**
 * The toString, hashCode and element iterator shared by product classes.
 */
public final class I {
    private I() {
    }

    public static String a(U p) {
        StringBuilder s = new StringBuilder(p.f_()).append('(');
        for (int n = 0; n < p.a_(); n++) {
            s.append(n == 0 ? "" : ",").append(p.t_(n));
        }
        return s.append(')').toString();
    }

    public static int b(U p) {
        int h = -889275714;
        for (int n = 0; n < p.a_(); n++) {
            h = org.a.c.F.a(h, org.a.c.F.j(p.t_(n)));
        }
        return org.a.c.F.b(h, p.a_());
    }

    public static al c(U p) {
        return new al() {
            private int n;

            @Override
            public boolean hasNext() {
                return n < p.a_();
            }

            @Override
            public Object next() {
                return p.t_(n++);
            }
        };
    }
}
