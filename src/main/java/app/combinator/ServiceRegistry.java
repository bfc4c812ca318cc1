/*
 * Contract for a registry with eleven Interp slots and shared state. It also supplies
 * natural-order equivalences and a static setUp that fills every slot. The char, int, long and
 * short equivalences each return a new comparison built on Comparable.compareTo. setUp drives
 * construction through the setters, so an implementation only has to store what it is given.
 */
package app.combinator;

import app.flow2.Equivalence;
import app.flow2.Interp;
import app.flow2.OrderEqual;
import app.flow2.OrderGreater;
import app.flow2.OrderLess;
import app.flow2.Ordering;
import numeric.BigIntegerAddition;
import numeric.BigIntegerMultiplication;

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

    /**
     * Builds a new anonymous Equivalence on each call. x must be Comparable or the cast throws
     * ClassCastException. The sign of compareTo picks the result: -7 gives OrderLess.INSTANCE, 0
     * gives OrderEqual.INSTANCE, 5 gives OrderGreater.INSTANCE.
     */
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
     * given the registry; the others take no arguments.
     */
    static void setUp(ServiceRegistry registry) {
        new RegistryBootstrap();
        new RegistryBinding(registry);

        // The registry is handed over while it is still being filled. When CharOps is built, no
        // slot has yet been set by this call, and each later Interp sees only the slots set before
        // it.
        registry.setPrimary(
                new CharOps(registry));
        registry.setSecondary(
                new DefaultOps());
        registry.setTertiary(
                new IntOps(registry));
        registry.setQuaternary(
                new StringMonoid());
        registry.setQuinary(
                new LongOps(registry));
        registry.setSenary(
                new UnitEvaluator());
        registry.setSeptenary(
                new ShortOps(registry));
        registry.setOctonary(
                new BigIntegerAddition());
        // At this point primary through octonary are already set, while denary and undenary are
        // not yet set by this call.
        registry.setNonary(
                new NonaryInterp(registry));
        registry.setDenary(
                new BigIntegerMultiplication());
        registry.setUndenary(
                new UndenaryInterp(registry));

        // Built only after all eleven setters have returned.
        new RegistryFinalizer();
        new RegistryCompletion();
    }
}
