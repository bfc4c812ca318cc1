package taldavo.cli.codec;

import app.core.x;

import g.a_2;
import g.n;
import g.q;
import g.r;

// Converts an ArtifactTriple to and from a chain of three string cells.
public final class ArtifactTripleCodec implements n {
    /**
     * Decoding accepts only a chain of exactly three cells ending in r.a. A null head, a shorter
     * chain or a longer chain throws x carrying the head.
     */
    @Override
    public final Object a(Object entry) {
        a_2 entry1 = (a_2) entry;

        if (entry1 != null) {
            String k = (String) entry1.a();
            a_2 entry2;

            if ((entry2 = (a_2) entry1.b()) != null) {
                String k2 = (String) entry2.a();
                a_2 entry3;

                if ((entry3 = (a_2) entry2.b()) != null) {
                    String k3 = (String) entry3.a();
                    q v3 = (q) entry3.b();

                    if (r.a.equals(v3)) {
                        return new ArtifactTriple(k, k2, k3);
                    }
                }
            }
        }

        throw new x(entry1);
    }

    @Override
    public final Object b(Object v) {
        ArtifactTriple entry = (ArtifactTriple) v;

        if (entry != null) {
            // The chain holds first, second and third in that order and ends in r.a, which is the
            // shape a() expects back.
            return new a_2(entry.first(), new a_2(entry.second(), new a_2(entry.third(), r.a)));
        }

        throw new x(entry);
    }
}
