/*
 * Tests ops objects for each primitive type. combine multiplies, its identity is 1, and short and
 * char results wrap around on overflow. compare returns the OrderLess, OrderEqual and OrderGreater
 * singletons, and show renders doubles and floats as decimals. DefaultOps gives Empty.INSTANCE for
 * combine and identity, OrderEqual for every compare, and "()" for show.
 */
package app.combinator;

import static org.junit.jupiter.api.Assertions.*;

import app.core.runtime.Empty;
import app.flow2.OrderEqual;
import app.flow2.OrderGreater;
import app.flow2.OrderLess;
import org.junit.jupiter.api.Test;

class PrimitiveInstancesTest {
    private final ServiceRegistry registry = ServiceLocator.instance;

    @Test
    void products() {
        // The second operand comes from a supplier: 6 * 7 = 42.
        assertEquals(42, new IntOps(registry).combine(6, () -> 7));
        assertEquals(1, new IntOps(registry).identity());
        assertEquals(1L << 40, new LongOps(registry).combine(1L << 20, () -> 1L << 20));
        // 200 * 200 = 40000, which wraps to 40000 - 65536 = -25536 as a short.
        assertEquals((short) -25536, new ShortOps(registry).combine((short) 200, () -> (short) 200));
        assertEquals((short) 1, new ShortOps(registry).identity());
        // 300 * 300 = 90000, which wraps to 90000 - 65536 = 24464 as a char.
        assertEquals((char) 24464, new CharOps(registry).combine((char) 300, () -> (char) 300));
        assertEquals(Empty.INSTANCE, new DefaultOps().combine("a", () -> "b"));
        assertEquals(Empty.INSTANCE, new DefaultOps().identity());
    }

    @Test
    void ordersAndShow() {
        assertSame(OrderLess.INSTANCE, new IntOps(registry).compare(1, 2));
        assertSame(OrderGreater.INSTANCE, new LongOps(registry).compare(3L, 2L));
        assertSame(OrderEqual.INSTANCE, new CharOps(registry).compare('a', 'a'));
        assertTrue(new ShortOps(registry).areEqual((short) 4, (short) 4));
        assertSame(OrderLess.INSTANCE, new DoubleOps().compare(1.0, 2.0));
        assertSame(OrderEqual.INSTANCE, new DoubleOps().compare(2.0, 2.0));
        assertSame(OrderGreater.INSTANCE, new FloatOps().compare(3f, 2f));
        // DefaultOps calls 1 and 2 equal, because it compares nothing.
        assertSame(OrderEqual.INSTANCE, new DefaultOps().compare(1, 2));
        assertEquals("1.5", new DoubleOps().show(1.5));
        assertEquals("2.5", new FloatOps().show(2.5f));
        assertEquals("()", new DefaultOps().show(1));
        assertTrue(new CharOps(registry).isTotal());
        // Integer arguments given to CharOps fail the cast to Character.
        assertThrows(ClassCastException.class, () -> new CharOps(registry).compare(1, 2));
    }
}
