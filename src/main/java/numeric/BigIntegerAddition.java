/*
 * Orders, prints and sums BigInteger values. identity is zero, and combine adds the value pulled
 * from the Supplier on each call. Every argument is cast to BigInteger, so any other type throws
 * ClassCastException.
 */
package numeric;

import app.core.MatchError;
import app.core.Supplier;

import app.flow2.Comparison;
import app.flow2.Defaults;
import app.flow2.Equal;
import app.flow2.EqualityHolder;
import app.flow2.Greater;
import app.flow2.Hashing;
import app.flow2.Identity;
import app.flow2.Interp;
import app.flow2.Less;
import app.flow2.Ordered;
import app.flow2.Showing;

import java.math.BigInteger;

/**
 * BigInteger addition
 * 
 * Addition is a commutative monoid for BigInteger:
 * - Identity: 0
 * - Combine: a + b
 * - Naturally commutative: a + b = b + a
 * 
 * Multiplication monoid is in BigIntegerMultiplication.java
 */
public final class BigIntegerAddition
    implements Ordered, Interp, Showing {
    
    @Override
    public Object identity() {
        return BigInteger.ZERO;
    }
    
    @Override
    public Object combine(Object a, Supplier b) {
        BigInteger x = (BigInteger) a;
        BigInteger y = (BigInteger) b.apply();
        // BigInteger is immutable, so add returns a new value: 2 plus 3 gives 5 and leaves both
        // inputs unchanged.
        return x.add(y);
    }
    
    @Override
    public String show(Object value) {
        BigInteger n = (BigInteger) value;
        // toString gives the base-10 digits, with a leading minus sign for negative values.
        return n.toString();
    }
    
    @Override
    public Comparison compare(Object a, Object b) {
        BigInteger x = (BigInteger) a;
        BigInteger y = (BigInteger) b;
        // Only the sign of cmp is used; for example, compare(2, 7) gets a negative cmp and returns
        // Less.
        int cmp = x.compareTo(y);
        if (cmp < 0) {
            return Less.INSTANCE;
        }
        if (cmp == 0) {
            return Equal.INSTANCE;
        }
        if (cmp > 0) {
            return Greater.INSTANCE;
        }
        // The three tests above cover every int, so no value of cmp reaches this throw.
        throw new MatchError(cmp);
    }

    public BigIntegerAddition() {
        // the created objects are not kept
        new Defaults(this);
        new Hashing(this);
        new EqualityHolder(this);
        new Identity(this);
    }
}
