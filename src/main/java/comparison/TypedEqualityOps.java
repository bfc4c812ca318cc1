/*
 * Treats Element values as an ordered, printable additive monoid: identity is the Element built
 * from 0, combine adds two values, and compare orders them. Every argument is cast to Element, so
 * any other type throws ClassCastException.
 */
package comparison;

import app.core.Supplier;
import app.core.math.Element;
import app.core.math.ElementFactory;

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

public final class TypedEqualityOps
    implements Ordered, Interp, Showing {
    
    @Override
    public String show(Object value) {
        Element n = (Element) value;
        return n.toString();
    }
    
    @Override
    public Comparison compare(Object a, Object b) {
        Element left = (Element) a;
        Element right = (Element) b;
        // The order of checks is less, then equals, then Greater by default; an Element 2 compared
        // with 2 fails lessThan and returns Equal.
        if (left.lessThan(right)) return Less.INSTANCE;
        if (left.equals(right)) return Equal.INSTANCE;
        return Greater.INSTANCE;
    }

    @Override
    public Object identity() {
        return ElementFactory.INSTANCE.fromLong(0L);
    }

    @Override
    public Object combine(Object value, Supplier next) {
        Element left = (Element) value;
        // The supplier is pulled only after left has been cast, so a bad left value stops the call
        // before next runs.
        Element right = (Element) next.apply();
        return left.plus(right);
    }

    public TypedEqualityOps() {
        // the created objects are not kept
        new Defaults(this);
        new Hashing(this);
        new EqualityHolder(this);
        new Identity(this);
    }
}
