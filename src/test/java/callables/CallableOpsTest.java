/*
 * Checks that ofSupplier, map and flatMap build callables that run nothing until call and rerun
 * the supplier on every call. It also checks that a cast error or a checked exception thrown
 * inside surfaces from call.
 */
package callables;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.Callable;
import org.junit.jupiter.api.Test;

class CallableOpsTest {
    private final CallableOps ops = new CallableOps();

    @Test
    void lazyCallableMonad() throws Exception {
        // A one-slot array lets the lambda count supplier runs, since a captured local must be
        // effectively final.
        int[] runs = {0};
        Object source = ops.ofSupplier(() -> { runs[0]++; return 2; });
        Callable mapped = (Callable) ops.map(source, x -> 10 * (Integer) x);
        Callable chained = (Callable) ops.flatMap(mapped, x -> ops.ofSupplier(() -> (Integer) x + 1));
        assertEquals(0, runs[0]);
        assertEquals(20, mapped.call());
        assertEquals(21, chained.call());
        // Nothing is cached: the supplier ran once for each call.
        assertEquals(2, runs[0]);
    }

    @Test
    void failures() {
        assertThrows(ClassCastException.class, () -> ops.map("not a callable", x -> x));
        // The flatMap function returns the bare 1, not a callable, so the cast error waits until
        // call.
        Callable notCallable = (Callable) ops.flatMap(ops.ofSupplier(() -> 1), x -> x);
        assertThrows(ClassCastException.class, notCallable::call);
        Callable failing = (Callable) ops.map((Callable) () -> { throw new java.io.IOException("io"); }, x -> x);
        assertThrows(java.io.IOException.class, failing::call);
    }
}
