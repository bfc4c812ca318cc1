/*
 * Multiplies Element values and wraps each product with a Lifted from Lift, with identity wrapping
 * the Element built from 1. compare orders values through Container.lessThan and F.areEqual. show
 * accepts any value.
 */
package comparison;

import app.core.Supplier;
import app.core.math.Container;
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
import app.flow2.Lift;
import app.flow2.Lifted;
import app.flow2.Ordered;
import app.flow2.Showing;

import org.a.c.F;

public final class ValueComparisonOps
    implements Interp, Showing, Ordered {
    
    @Override
    public String show(Object value) {
        // There is no cast here, so any non-null value prints through its own toString, while null
        // throws NullPointerException.
        return value.toString();
    }
    
    @Override
    public Object identity() {
        return Lift.INSTANCE.create().wrap(ElementFactory.INSTANCE.fromInt(1));
    }
    
    @Override
    public Object combine(Object a, Supplier b) {
        Lifted lifted = Lift.INSTANCE.create();
        Element left = (Element) a;
        Object right = b.apply();
        // left is cast before the supplier runs, but right is cast only after it; for example, 2
        // times 3 wraps the Element 6.
        return lifted.wrap(left.times((Element) right));
    }
    
    @Override
    public Comparison compare(Object a, Object b) {
        // a must be a Container for compare to proceed; any other type throws ClassCastException
        // before lessThan is reached.
        Container left = (Container) a;
        // b is passed uncast to lessThan, and equality goes through F.areEqual rather than equals.
        // Anything neither less nor equal counts as Greater.
        if (left.lessThan(b)) {
            return Less.INSTANCE;
        }
        if (F.areEqual(a, b)) {
            return Equal.INSTANCE;
        }
        return Greater.INSTANCE;
    }

    public ValueComparisonOps() {
        // the created objects are not kept
        new Defaults(this);
        new Hashing(this);
        new EqualityHolder(this);
        new Identity(this);
    }
}
