/*
 * Ordering and text for float values: compare ranks the results of org.a.c.F.unboxFloat with < and
 * ==, and show prints them through Float.toString, so 1.5f shows as "1.5".
 */
package app.combinator;

import app.flow2.Adapter3;
import app.flow2.Adapter5;
import app.flow2.EqualityHolder;
import app.flow2.Equivalence;
import app.flow2.OrderEqual;
import app.flow2.OrderGreater;
import app.flow2.OrderLess;
import app.flow2.Ordering;
import app.flow2.PrinterImpl;

public final class FloatOps implements PrinterImpl, Equivalence {
    public FloatOps() {
        new EqualityHolder(this);
        new Adapter3(this);
        new Adapter5(this);
    }

    @Override
    public boolean isTotal() {
        return true;
    }

    @Override
    public Ordering compare(final Object x, final Object y) {
        final float fx = org.a.c.F.unboxFloat(x);
        final float fy = org.a.c.F.unboxFloat(y);
        // NaN fails both < and ==, so compare(NaN, 1f) and compare(1f, NaN) both fall to
        // OrderGreater; -0f == 0f holds, giving OrderEqual.
        if (fx < fy) {
            return OrderLess.INSTANCE;
        } else if (fx == fy) {
            return OrderEqual.INSTANCE;
        } else {
            return OrderGreater.INSTANCE;
        }
    }

    @Override
    public String show(final Object obj) {
        final float f = org.a.c.F.unboxFloat(obj);
        return Float.valueOf(f).toString();
    }
}
