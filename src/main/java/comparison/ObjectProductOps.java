/*
 * Multiplies Natural values and wraps each result with a Lifted obtained from Lift. identity wraps
 * the Natural one in the same way.
 */
package comparison;

import app.core.Supplier;
import app.core.math.Natural;
import app.core.math.NaturalFactory;

import app.flow2.Defaults;
import app.flow2.Hashing;
import app.flow2.Interp;
import app.flow2.Lift;
import app.flow2.Lifted;

/**
 * ObjectProductOps
 * 
 * Multiplication of naturals; results are wrapped with Lift.
 */
public final class ObjectProductOps implements Interp {
    
    @Override
    public Object combine(Object value, Supplier next) {
        // create() is called once per combine, before next is evaluated.
        Lifted lifted = Lift.INSTANCE.create();
        Natural left = (Natural) value;
        Object right = next.apply();
        // right is cast only at this point, after the supplier has run, so a non-Natural supplied
        // value fails here.
        return lifted.wrap(left.times((Natural) right));
    }

    @Override
    public Object identity() {
        return Lift.INSTANCE.create().wrap(NaturalFactory.INSTANCE.of(1));
    }

    public ObjectProductOps() {
        // the created objects are not kept
        new Defaults(this);
        new Hashing(this);
    }
}
