/*
 * Tests Combinator, which composes Task values: flatMap, suspend, combining a view of tasks
 * through an Env, chaining a task with further tasks, and the operations derived from these. The
 * helpers wrap varargs as a Viewable, read a Task's result with get and collect a view into a
 * list. The failure test checks that one failing task makes combine, chain and productRight all
 * throw the same exception instance.
 */
package app.flow3;

import static app.flow3.TaskTest.task;
import static org.junit.jupiter.api.Assertions.*;

import app.core.Pair;
import app.core.Supplier;
import app.flow2.Env;
import app.flow2.Interp;
import core.view.Viewable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;

class CombinatorTest {
    private final Combinator combinator = new Combinator();
    /**
     * Measures each task result as ten times itself and sums the measures from identity 0.
     */
    private final Env tens = new Env(x -> (int) x * 10, new Interp() {
        public Object identity() { return 0; }
        public Object combine(Object a, Supplier b) { return (int) a + (int) b.apply(); }
    });

    static Viewable view(Object... items) {
        // The method reference supplies a fresh iterator over the same immutable list each time
        // the view is walked.
        return List.of(items)::iterator;
    }

    static Object get(Object task) throws Exception {
        return ((Task) task).get();
    }

    static List<Object> list(Object view) {
        List<Object> out = new ArrayList<>();
        ((Viewable) view).forEach(out::add);
        return out;
    }

    @Test
    void flatMapSuspendCombineChain() throws Exception {
        assertEquals(2, get(combinator.flatMap(task(1), x -> task((int) x + 1))));
        AtomicInteger runs = new AtomicInteger();
        // suspend must not run the supplier when it is built; the counter stays 0.
        Object suspended = combinator.suspend(runs::incrementAndGet);
        assertEquals(0, runs.get());
        assertEquals(1, get(suspended));
        // Each get runs the supplier again, so the count goes 1 and then 2 rather than being
        // cached.
        assertEquals(2, get(suspended));
        // Results 1, 2, 3 measure to 10, 20, 30, which sum to 60.
        assertEquals(60, get(combinator.combine(view(task(1), task(2), task(3)), tens)));
        // An empty view gives the identity 0.
        assertEquals(0, get(combinator.combine(view(), tens)));
        // chain yields the first task's value paired with a view of the remaining tasks, which are
        // still unrun Tasks.
        Pair chained = (Pair) get(combinator.chain(task(1), view(task(2))));
        assertEquals(1, chained.first());
        assertEquals(2, get(list(chained.second()).get(0)));
    }

    @Test
    void failuresStopCombineAndChain() {
        IllegalStateException boom = new IllegalStateException();
        Object failing = combinator.suspend(() -> { throw boom; });
        // The exception object itself comes through unchanged, not wrapped.
        assertSame(boom, assertThrows(IllegalStateException.class, () -> get(combinator.combine(view(task(1), failing), tens))));
        assertSame(boom, assertThrows(IllegalStateException.class, () -> get(combinator.chain(failing, view()))));
        // productRight fails on the left task even though it keeps only the right one's result.
        assertSame(boom, assertThrows(IllegalStateException.class, () -> get(combinator.productRight(failing, task(1)))));
    }

    @Test
    void derivedOperations() throws Exception {
        assertEquals(6, get(combinator.map(task(2), x -> (int) x * 3)));
        assertEquals(new Pair(1, 2), get(combinator.product(task(1), task(2))));
        assertEquals(List.of(1, 2), list(get(combinator.sequence(view(task(1), task(2))))));
        // projectAll gives a Projection; applying it yields the task of the collected results.
        assertEquals(List.of(1, 2), list(get(((core.Projection) combinator.projectAll(view(task(1), task(2)))).apply())));
        assertEquals(3, get(combinator.map2Lazy(() -> task(1), () -> task(2), (a, b) -> (int) a + (int) b)));
        // combineLazy sums the raw values 1 and 2 through the Interp, without the times-ten
        // measure.
        assertEquals(3, get(combinator.combineLazy(() -> task(1), () -> task(2), tens.interp())));
        assertEquals(new Pair(1, 2), get(combinator.zipLazy(() -> task(1), () -> task(2))));
        assertEquals(new Pair(1, 2), get(combinator.productLazy(() -> task(1), () -> task(2))));
        assertEquals(3, get(combinator.liftBinary((a, b) -> (int) a + (int) b).apply(task(1), task(2))));
        assertEquals(2, get(combinator.productRight(task(1), task(2))));
        assertEquals(4, get(combinator.lift(x -> (int) x * 2).apply(task(2))));
        assertEquals(5, get(combinator.defer(() -> task(5))));
        assertEquals(5, get(combinator.pure(5)));
        // The composed algebra's suspend still yields 5 when forced.
        assertEquals(5, get(combinator.compose(combinator.algebra()).suspend(() -> 5)));
    }
}
