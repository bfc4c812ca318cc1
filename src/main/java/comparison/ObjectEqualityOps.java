/*
 * Treats Natural values as an ordered, printable additive monoid: identity is the Natural zero,
 * combine adds two values, and compare orders them. Every argument is cast to Natural, so any
 * other type throws ClassCastException.
 */
package comparison;

import app.core.Supplier;
import app.core.math.Natural;
import app.core.math.NaturalFactory;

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

public final class ObjectEqualityOps
    implements Ordered, Interp, Showing {
    
    @Override
    public String show(Object value) {
        Natural n = (Natural) value;
        return n.toString();
    }

    @Override
    public Object identity() {
        return NaturalFactory.INSTANCE.of(0L);
    }

    @Override
    public Object combine(Object value, Supplier next) {
        Natural left = (Natural) value;
        // left is cast before next is invoked, so a non-Natural value fails before the supplier
        // ever runs.
        Natural right = (Natural) next.apply();
        return left.plus(right);
    }

    @Override
    public Comparison compare(Object a, Object b) {
        Natural left = (Natural) a;
        Natural right = (Natural) b;
        // Less is tested first and equality second; any pair that is neither falls through to
        // Greater, so comparing 5 with 3 gives Greater.
        if (left.lessThan(right)) return Less.INSTANCE;
        if (left.equals(right)) return Equal.INSTANCE;
        return Greater.INSTANCE;
    }

    public ObjectEqualityOps() {
        // the created objects are not kept
        new Defaults(this);
        new Hashing(this);
        new EqualityHolder(this);
        new Identity(this);
    }
}
