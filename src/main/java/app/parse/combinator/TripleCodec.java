package app.parse.combinator;

import app.parse.model.Triple;

import app.core.x;

import g.Nil;

import org.a.c.F;

/**
 * Converts a Triple to and from the nested pairs (first, (second, (third, Nil.instance))).
 * fromFields and toFields must stay inverses of each other.
 */
public final class TripleCodec implements g.FieldCodec {
    @Override
    public final Object toFields(Object source) {
        Triple triple = (Triple) source;
        if (triple == null) {
            throw new x(triple);
        }
        boolean first = triple.first();
        boolean second = triple.second();
        e.l.Either third = triple.third();
        return new g.Cons(first, new g.Cons(second, new g.Cons(third, Nil.instance)));
    }
    
    @Override
    public final Object fromFields(Object pairs) {
        g.Cons entry = (g.Cons) pairs;
        // Null at any level throws x with the outer entry.
        if (entry == null) {
            throw new x(entry);
        }
        boolean first = F.unboxBoolean(entry.head());
        g.Cons secondEntry = (g.Cons) entry.tail();
        if (secondEntry == null) {
            throw new x(entry);
        }
        boolean second = F.unboxBoolean(secondEntry.head());
        g.Cons thirdEntry = (g.Cons) secondEntry.tail();
        if (thirdEntry == null) {
            throw new x(entry);
        }
        e.l.Either third = (e.l.Either) thirdEntry.head();
        g.ConsList rest = (g.ConsList) thirdEntry.tail();
        // Any tail other than Nil.instance means the chain is longer than three and is rejected.
        if (Nil.instance.equals(rest)) {
            return new Triple(first, second, third);
        } else {
            throw new x(entry);
        }
    }
}
