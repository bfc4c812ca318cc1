/*
 * Checks four instances over Natural and Element values. Two act as addition with identity zero
 * and two as multiplication with identity one, and all of them also order, test equality and print
 * their operands. The registry and the installer must both supply a ValueComparisonOps. Operands
 * of the wrong type fail with ClassCastException.
 */
package comparison;

import static org.junit.jupiter.api.Assertions.*;

import app.core.math.Element;
import app.core.math.ElementFactory;
import app.core.math.Natural;
import app.core.math.NaturalFactory;
import app.flow2.Equal;
import app.flow2.Greater;
import app.flow2.Interp;
import app.flow2.Less;
import org.junit.jupiter.api.Test;

class ComparisonOpsTest {
    /**
     * Values come from the shared factories, so each test compares values built the same way.
     */
    private static Natural nat(long v) {
        return NaturalFactory.INSTANCE.of(v);
    }

    private static Element el(long v) {
        return ElementFactory.INSTANCE.fromLong(v);
    }

    @Test
    void naturalAndElementInstances() {
        ObjectEqualityOps natAdd = new ObjectEqualityOps();
        ObjectProductOps natMul = new ObjectProductOps();
        TypedEqualityOps elAdd = new TypedEqualityOps();
        ValueComparisonOps elMul = new ValueComparisonOps();
        // combine takes its second operand as a supplier: for the additive instance 2 and the
        // supplied 3 give 5, and for the multiplicative one 3 and 4 give 12.
        assertEquals(nat(5), natAdd.combine(nat(2), () -> nat(3)));
        assertEquals(nat(0), natAdd.identity());
        assertEquals(nat(12), natMul.combine(nat(3), () -> nat(4)));
        assertEquals(nat(1), natMul.identity());
        // Element values may be negative: 2 + -3 gives -1 and 3 * -4 gives -12.
        assertEquals(el(-1), elAdd.combine(el(2), () -> el(-3)));
        assertEquals(el(0), elAdd.identity());
        assertEquals(el(-12), elMul.combine(el(3), () -> el(-4)));
        assertEquals(el(1), elMul.identity());
        // Comparison results are singletons, so assertSame checks identity and not just equality.
        assertSame(Less.INSTANCE, elMul.compare(el(1), el(2)));
        assertEquals("-12", elAdd.show(el(-12)));
        assertEquals("5", natAdd.show(nat(5)));
    }

    @Test
    void ordersAndEquality() {
        ObjectEqualityOps nats = new ObjectEqualityOps();
        TypedEqualityOps els = new TypedEqualityOps();
        ValueComparisonOps values = new ValueComparisonOps();
        assertSame(Less.INSTANCE, nats.compare(nat(1), nat(2)));
        assertSame(Equal.INSTANCE, nats.compare(nat(2), nat(2)));
        assertSame(Greater.INSTANCE, nats.compare(nat(3), nat(2)));
        assertSame(Greater.INSTANCE, els.compare(el(0), el(-5)));
        assertSame(Equal.INSTANCE, values.compare(el(7), el(7)));
        assertSame(Greater.INSTANCE, values.compare(el(8), el(7)));
        assertTrue(els.areEqual(el(3), el(3)));
        assertFalse(nats.areEqual(nat(3), nat(4)));
    }

    @Test
    void registryInstallsValueComparisonOps() {
        assertInstanceOf(ValueComparisonOps.class, ServiceRegistry.INSTANCE.getComponent());
        // A one-slot array captures the component that the installer hands to the callback.
        Interp[] installed = new Interp[1];
        ComponentInstaller.installDefaults(component -> installed[0] = component);
        assertInstanceOf(ValueComparisonOps.class, installed[0]);
    }

    @Test
    void badOperandsFail() {
        // Passing a plain int where an Element is expected, or mixing a Natural with an Element,
        // fails with ClassCastException rather than giving a result.
        assertThrows(ClassCastException.class, () -> new ValueComparisonOps().compare(el(1), 1));
        assertThrows(ClassCastException.class, () -> new ObjectProductOps().combine(nat(2), () -> el(2)));
        assertThrows(ClassCastException.class, () -> new TypedEqualityOps().combine(nat(2), () -> el(2)));
    }
}
