/*
 * Degenerate operations that ignore every input: combine and identity yield Empty.INSTANCE,
 * compare calls every pair equal, and show prints Empty.INSTANCE's text. isTotal is true, and the
 * constructor passes this to eight holder objects without keeping them.
 */
package app.combinator;

import app.core.Supplier;
import app.core.runtime.Empty;
import app.flow2.Adapter1;
import app.flow2.Adapter2;
import app.flow2.Adapter3;
import app.flow2.Adapter4;
import app.flow2.Adapter5;
import app.flow2.Adapter6;
import app.flow2.Arith;
import app.flow2.BoundView;
import app.flow2.EqualityHolder;
import app.flow2.Interp;
import app.flow2.Ordering;
import app.flow2.OrderEqual;
import app.flow2.PrinterImpl;
import app.flow2.Unit;

public final class DefaultOps implements Arith, Interp, Unit, PrinterImpl {
    public DefaultOps() {
        new Adapter1(this);
        new Adapter2(this);
        new EqualityHolder(this);
        new Adapter3(this);
        new Adapter4(this);
        new Adapter5(this);
        new BoundView(this);
        new Adapter6(this);
    }

    @Override
    public Object combine(final Object value, final Supplier other) {
        return Empty.INSTANCE;
    }

    @Override
    public Object identity() {
        return Empty.INSTANCE;
    }

    @Override
    public Ordering compare(final Object a, final Object b) {
        return OrderEqual.INSTANCE;
    }

    @Override
    public boolean isTotal() {
        return true;
    }

    @Override
    public String show(final Object value) {
        return Empty.INSTANCE.toString();
    }
}
