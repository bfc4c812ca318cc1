package app.combinator;

import static org.junit.jupiter.api.Assertions.*;

import app.core.Box;
import app.core.None;
import app.core.Ref;
import app.core.Some;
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
    private static Equality total(boolean total) {
        return new Equality() {
            public boolean areEqual(Object a, Object b) { return a == b; }
            public boolean isTotal() { return total; }
        };
    }

    @Test
    void delegatedTotality() {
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
        assertEquals("[1,2,3]", renderer.render(list).toString());
        assertEquals("[1,2,3]", renderer.describe(list));
        assertEquals("[]", renderer.render(CollectedFactory.INSTANCE.builder().build(List.of())).toString());
        assertThrows(ClassCastException.class, () -> renderer.render("x"));
    }

    @Test
    void casters() {
        Box box = new Box(1);
        Ref ref = new Ref() { };
        assertSame(box, new BoxCaster().transform(box, "ignored"));
        assertSame(ref, new RefCaster().combine(ref, "ignored"));
        assertThrows(ClassCastException.class, () -> new BoxCaster().transform(ref, null));
        assertThrows(ClassCastException.class, () -> new RefCaster().transform(box, null));
    }

    @Test
    void wiringSingletons() {
        assertInstanceOf(LazyComposite.class, ContextHolder.instance.getContext());
        assertEquals(new Some(1), DefaultSource.instance.wrap(1));
        assertSame(None.instance, DefaultSource.instance.empty());
        assertEquals(2, DefaultSource.instance.orElse(None.instance, () -> 2).apply());
        assertEquals(1, DefaultSource.instance.orElse(new Some(1), () -> 2).apply());
        assertInstanceOf(UnitEvaluator.class, EmptyHandler.instance.handlerInterp());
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
        assertEquals(3, reads.get());
        assertThrows(NullPointerException.class, () -> new Adapter(null));
    }
}
