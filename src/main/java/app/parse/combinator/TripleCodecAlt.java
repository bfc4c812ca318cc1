/*
 * Converts between a Triple of two booleans and an Either and the cons chain of those fields. For
 * example, Triple(true, false, e) corresponds to Cons(true, Cons(false, Cons(e, Nil.instance))).
 * fromFields walks the chain link by link, unboxes the first two heads and casts the third. It
 * throws with the original chain when a link is null or the chain does not end after three
 * elements.
 */
package app.parse.combinator;

import app.parse.model.Triple;

import app.core.x;

import g.Nil;

import org.a.c.F;

/**
 * Same nested-pair layout (first, (second, (third, Nil.instance))). fromFields only accepts exactly
 * what toFields produces.
 */
public final class TripleCodecAlt implements g.FieldCodec {
    @Override
    public final Object fromFields(Object pairs) {
        g.Cons entry = (g.Cons) pairs;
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
        // The chain must end in Nil.instance after the third element; anything else is rejected.
        if (Nil.instance.equals(rest)) {
            return new Triple(first, second, third);
        } else {
            throw new x(entry);
        }
    }
    
    @Override
    public final Object toFields(Object source) {
        // A non-Triple argument fails at this cast with ClassCastException before the null check
        // runs.
        Triple triple = (Triple) source;
        if (triple == null) {
            throw new x(triple);
        }
        boolean first = triple.first();
        boolean second = triple.second();
        e.l.Either third = triple.third();
        return new g.Cons(first, new g.Cons(second, new g.Cons(third, Nil.instance)));
    }
}
