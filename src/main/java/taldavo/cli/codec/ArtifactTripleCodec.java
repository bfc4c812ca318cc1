package taldavo.cli.codec;

import app.core.x;

import g.Cons;
import g.FieldCodec;
import g.ConsList;
import g.Nil;

// Converts an ArtifactTriple to and from a chain of three string cells.
public final class ArtifactTripleCodec implements FieldCodec {
    /**
     * Decoding accepts only a chain of exactly three cells ending in Nil.instance. A null head, a
     * shorter chain or a longer chain throws x carrying the head.
     */
    @Override
    public final Object fromFields(Object value) {
        Cons firstCell = (Cons) value;

        if (firstCell != null) {
            String first = (String) firstCell.head();
            Cons secondCell;

            if ((secondCell = (Cons) firstCell.tail()) != null) {
                String second = (String) secondCell.head();
                Cons thirdCell;

                if ((thirdCell = (Cons) secondCell.tail()) != null) {
                    String third = (String) thirdCell.head();
                    ConsList rest = (ConsList) thirdCell.tail();

                    if (Nil.instance.equals(rest)) {
                        return new ArtifactTriple(first, second, third);
                    }
                }
            }
        }

        throw new x(firstCell);
    }

    @Override
    public final Object toFields(Object value) {
        ArtifactTriple triple = (ArtifactTriple) value;

        if (triple != null) {
            // The chain holds first, second and third in that order and ends in Nil.instance, which
            // is the shape fromFields() expects back.
            return new Cons(triple.first(), new Cons(triple.second(), new Cons(triple.third(), Nil.instance)));
        }

        throw new x(triple);
    }
}
