package taldavo.cli.codec;

import app.core.x;

import g.Cons;
import g.FieldCodec;
import g.q;
import g.Nil;

// Converts an ArtifactTriple to and from a chain of three string cells.
public final class ArtifactTripleCodec implements FieldCodec {
    /**
     * Decoding accepts only a chain of exactly three cells ending in Nil.instance. A null head, a
     * shorter chain or a longer chain throws x carrying the head.
     */
    @Override
    public final Object fromFields(Object entry) {
        Cons entry1 = (Cons) entry;

        if (entry1 != null) {
            String k = (String) entry1.head();
            Cons entry2;

            if ((entry2 = (Cons) entry1.tail()) != null) {
                String k2 = (String) entry2.head();
                Cons entry3;

                if ((entry3 = (Cons) entry2.tail()) != null) {
                    String k3 = (String) entry3.head();
                    q v3 = (q) entry3.tail();

                    if (Nil.instance.equals(v3)) {
                        return new ArtifactTriple(k, k2, k3);
                    }
                }
            }
        }

        throw new x(entry1);
    }

    @Override
    public final Object toFields(Object v) {
        ArtifactTriple entry = (ArtifactTriple) v;

        if (entry != null) {
            // The chain holds first, second and third in that order and ends in Nil.instance, which
            // is the shape fromFields() expects back.
            return new Cons(entry.first(), new Cons(entry.second(), new Cons(entry.third(), Nil.instance)));
        }

        throw new x(entry);
    }
}
