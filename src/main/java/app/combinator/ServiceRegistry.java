package app.combinator;

import app.flow2.Equivalence;
import app.flow2.Interp;
import app.flow2.OrderEqual;
import app.flow2.OrderGreater;
import app.flow2.OrderLess;
import app.flow2.Ordering;
import numeric.BigIntegerAddition;
import numeric.BigIntegerMultiplication;

/**
 * Setters cover all eleven slots, but only five getters are declared here.
 */
public interface ServiceRegistry {

    SharedState getState ();

    void setPrimary(final Interp value);

    void setSecondary(final Interp value);

    void setTertiary(final Interp value);

    void setQuaternary(final Interp value);

    void setQuinary(final Interp value);

    void setSenary(final Interp value);

    void setSeptenary(final Interp value);

    void setOctonary(final Interp value);

    void setNonary(final Interp value);

    void setDenary(final Interp value);

    void setUndenary(final Interp value);

    Interp getSecondary();

    Interp getQuaternary();

    Interp getSenary();

    Interp getOctonary();

    Interp getDenary();

    // The char, int, long and short products compare their operands in natural order.
    default Equivalence charEquivalence() {
        return naturalOrder();
    }

    default Equivalence intEquivalence() {
        return naturalOrder();
    }

    default Equivalence longEquivalence() {
        return naturalOrder();
    }

    default Equivalence shortEquivalence() {
        return naturalOrder();
    }

    private static Equivalence naturalOrder() {
        return new Equivalence() {
            @Override
            public Ordering compare(Object x, Object y) {
                final int c = ((Comparable) x).compareTo(y);
                return c < 0 ? OrderLess.INSTANCE : c == 0 ? OrderEqual.INSTANCE : OrderGreater.INSTANCE;
            }
        };
    }

    /**
     * Fixed order: bootstrap and binding before any slot is set, then all eleven slots in
     * sequence, then finalizer and completion. Every second Interp, starting with the first, is
     * given the registry r; the others take no arguments.
     */
    static void setUp(ServiceRegistry r) {
        new RegistryBootstrap();
        new RegistryBinding(r);

        r.setPrimary(
                new CharOps(r));
        r.setSecondary(
                new DefaultOps());
        r.setTertiary(
                new IntOps(r));
        r.setQuaternary(
                new StringMonoid());
        r.setQuinary(
                new LongOps(r));
        r.setSenary(
                new UnitEvaluator());
        r.setSeptenary(
                new ShortOps(r));
        r.setOctonary(
                new BigIntegerAddition());
        r.setNonary(
                new NonaryInterp(r));
        r.setDenary(
                new BigIntegerMultiplication());
        r.setUndenary(
                new UndenaryInterp(r));

        new RegistryFinalizer();
        new RegistryCompletion();
    }
}
