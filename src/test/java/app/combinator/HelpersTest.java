/*
 * Tests three helpers. For DelegatingFlag and DelegatingView, isTotal comes from the inner
 * Equality. ListRenderer writes a Mapped list in brackets, with commas and no spaces. Adapter
 * reads its host again on each call and keeps no copy of the runner or context.
 */
package app.combinator;

import static org.junit.jupiter.api.Assertions.*;

import app.delegate.CollectedFactory;
import app.flow2.Equality;
import app.flow2.PrinterImpl;
import app.view.Mapped;
import flow.Capabilities;
import flow.Runner;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;

class HelpersTest {
    /**
     * Builds an Equality that compares by reference and reports the given totality.
     */
    private static Equality total(boolean total) {
        return new Equality() {
            public boolean areEqual(Object a, Object b) { return a == b; }
            public boolean isTotal() { return total; }
        };
    }

    @Test
    void delegatedTotality() {
        // areEqual is overridden to always give false, so the isTotal results below can only come
        // from inner().
        DelegatingFlag flag = new DelegatingFlag() {
            public Equality inner() { return total(true); }
            public boolean areEqual(Object a, Object b) { return false; }
        };
        DelegatingView view = new DelegatingView() {
            public Equality inner() { return total(false); }
            public boolean areEqual(Object a, Object b) { return false; }
        };
        assertTrue(flag.isTotal());
        assertFalse(view.isTotal());
    }

    @Test
    void listRenderer() {
        PrinterImpl plain = new PrinterImpl() {
            public String show(Object value) { return String.valueOf(value); }
        };
        ListRenderer renderer = new ListRenderer(plain);
        Mapped list = (Mapped) CollectedFactory.INSTANCE.builder().build(List.of(1, 2, 3));
        // Elements are joined with a bare comma, with no space after it.
        assertEquals("[1,2,3]", renderer.render(list).toString());
        assertEquals("[1,2,3]", renderer.describe(list));
        assertEquals("[]", renderer.render(CollectedFactory.INSTANCE.builder().build(List.of())).toString());
        // An argument that is not a Mapped list fails its cast.
        assertThrows(ClassCastException.class, () -> renderer.render("x"));
    }

    @Test
    void adapterReadsItsHostOnEveryCall() {
        AtomicInteger reads = new AtomicInteger();
        Runner runner = new Runner() { };
        Capabilities context = new Capabilities() { };
        Adapter adapter = new Adapter(new Host() {
            public Runner runner() { reads.incrementAndGet(); return runner; }
            public Capabilities context() { reads.incrementAndGet(); return context; }
        });
        assertSame(runner, adapter.getRunner());
        assertSame(runner, adapter.getRunner());
        assertSame(context, adapter.getContext());
        // Two getRunner calls and one getContext call make three host reads, so Adapter keeps no
        // cached value.
        assertEquals(3, reads.get());
        // A null host is rejected when the Adapter is built.
        assertThrows(NullPointerException.class, () -> new Adapter(null));
    }
}
