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
import app.flow2.Lift;
import app.flow2.Lifted;
import app.flow2.Ordered;
import app.flow2.Showing;

import java.math.BigInteger;

/**
 * BigInteger multiplication monoid
 * 
 * Multiplication is a commutative monoid for BigInteger:
 * - Identity: 1
 * - Combine: a * b
 * - Naturally commutative: a * b = b * a
 * 
 * Results are wrapped with Lift.
 * 
 * Addition monoid is in BigIntegerAddition.java
 */
public final class BigIntegerMultiplication
    implements Interp, Showing, Ordered {
    
    @Override
    public String show(Object value) {
        // Uses toString of whatever it receives, so no cast is needed and any value prints.
        return value.toString();
    }
    
    // Mathematical monoid operations
    @Override
    public Object identity() {
        // The identity is wrapped the same way as combine results, so identity() gives a wrapped 1
        // rather than a bare BigInteger.
        return Lift.INSTANCE.create().wrap(BigInteger.ONE);
    }
    
    @Override
    public Object combine(Object a, Supplier b) {
        Lifted lifted = Lift.INSTANCE.create();
        // Both operands must be bare BigIntegers even though results are wrapped. For example, 3
        // and 4 give a wrapped 12.
        BigInteger x = (BigInteger) a;
        BigInteger y = (BigInteger) b.apply();
        return lifted.wrap(x.multiply(y));
    }
    
    @Override
    public Comparison compare(Object a, Object b) {
        BigInteger x = (BigInteger) a;
        BigInteger y = (BigInteger) b;
        // compareTo's result is always negative, zero or positive, so one of the three branches
        // always returns.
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
        throw new MatchError(cmp);
    }

    public BigIntegerMultiplication() {
        // the created objects are not kept
        new Defaults(this);
        new Hashing(this);
        new EqualityHolder(this);
        new Identity(this);
    }
}
