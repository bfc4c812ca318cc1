/*
 * Multiplicative char arithmetic with an ordering: combine multiplies two chars, identity supplies
 * 1 so combine(x, 1) returns x, and compare delegates to the registry's char equivalence after
 * lifting it. The registry is used only by compare, and the constructor hands this to five holder
 * objects it keeps no reference to.
 */
package app.combinator;

import app.core.Supplier;
import app.flow2.Adapter1;
import app.flow2.Adapter2;
import app.flow2.Adapter3;
import app.flow2.Adapter4;
import app.flow2.Arith;
import app.flow2.Boxing;
import app.flow2.Equivalence;
import app.flow2.EqualityHolder;
import app.flow2.Interp;
import app.flow2.Lifting;
import app.flow2.Ordering;

public final class CharOps implements Arith, Interp {
    private final ServiceRegistry registry;

    public CharOps(ServiceRegistry registry) {
        this.registry = registry;
        new Adapter1(this);
        new Adapter2(this);
        new EqualityHolder(this);
        new Adapter3(this);
        new Adapter4(this);
    }

    @Override
    public boolean isTotal() {
        return true;
    }

    @Override
    public Object combine(final Object x, final Supplier other) {
        return Boxing.INSTANCE.boxer()
                .box((char) (org.a.c.F.unboxChar(x) * org.a.c.F.unboxChar(other.apply())));
    }

    @Override
    public Object identity() {
        return Boxing.INSTANCE.boxer().box((char) 1);
    }

    @Override
    public Ordering compare(final Object x, final Object y) {
        final Equivalence eq = Lifting.lift(registry.charEquivalence());
        return eq.compare(org.a.c.F.unboxChar(x)
                , org.a.c.F.unboxChar(y));
    }
}
