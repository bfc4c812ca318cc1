package app.parse.combinator;

import app.parse.model.Triple;

import app.core.x;

import g.r;

import org.a.c.F;

/**
 * Converts a Triple to and from the nested pairs (first, (second, (third, r.a))). a and b must
 * stay inverses of each other.
 */
public final class TripleCodec implements g.n {
    @Override
    public final Object b(Object source) {
        Triple triple = (Triple) source;
        if (triple == null) {
            throw new x(triple);
        }
        boolean first = triple.first();
        boolean second = triple.second();
        e.l.Either third = triple.third();
        return new g.a_2(first, new g.a_2(second, new g.a_2(third, r.a)));
    }
    
    @Override
    public final Object a(Object pairs) {
        g.a_2 entry = (g.a_2) pairs;
        // Null at any level throws x with the outer entry.
        if (entry == null) {
            throw new x(entry);
        }
        boolean first = F.b(entry.a());
        g.a_2 secondEntry = (g.a_2) entry.b();
        if (secondEntry == null) {
            throw new x(entry);
        }
        boolean second = F.b(secondEntry.a());
        g.a_2 thirdEntry = (g.a_2) secondEntry.b();
        if (thirdEntry == null) {
            throw new x(entry);
        }
        e.l.Either third = (e.l.Either) thirdEntry.a();
        g.q rest = (g.q) thirdEntry.b();
        // Any tail other than r.a means the chain is longer than three and is rejected.
        if (r.a.equals(rest)) {
            return new Triple(first, second, third);
        } else {
            throw new x(entry);
        }
    }
}
