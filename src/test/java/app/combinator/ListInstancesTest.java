/*
 * Tests list instances on Interpreter: a lazy right fold, a left fold, map, flatMap, binding
 * through another instance, and mapping with state. It also tests the list monoid from
 * UnitEvaluator, list equality wrapped by EmptyHandler, thunk operations on LazyComposite, and
 * composition of functions with FunctionComposer. Lists come from the Collected builder, and their
 * toString is read in the expected results.
 */
package app.combinator;

import static org.junit.jupiter.api.Assertions.*;

import app.core.Function;
import app.core.Pair;
import app.core.Supplier;
import app.delegate.Collected;
import app.delegate.CollectedFactory;
import app.delegate.EmptyCollected;
import app.flow2.EffectFactory;
import app.flow2.Equalities;
import app.flow2.Equality;
import app.flow2.Wrapping;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;

class ListInstancesTest {
    private final Interpreter lists = new Interpreter();
    private final LazyComposite thunks = new LazyComposite();

    private static Collected list(Object... xs) {
        return (Collected) CollectedFactory.INSTANCE.builder().build(List.of(xs));
    }

    @Test
    void listInstance() {
        List<Object> many = new ArrayList<>();
        // 200,000 ones are summed by a fold whose function forces the tail supplier at each step,
        // so the fold must go all the way through the long list.
        for (int i = 0; i < 200_000; i++) {
            many.add(1);
        }
        Collected big = (Collected) CollectedFactory.INSTANCE.builder().build(many);
        assertEquals(200_000, lists.combineLazy(big, () -> 0, (x, t) -> (Integer) x + (Integer) ((Supplier) t).apply()));
        // This fold goes from the left, starting at 10: 10 - 1 - 2 - 3 = 4.
        assertEquals(4, lists.zipValues(list(1, 2, 3), 10, (a, x) -> (Integer) a - (Integer) x));
        assertEquals("[2, 4]", lists.wrapLazy(list(1, 2), x -> 2 * (Integer) x).toString());
        assertEquals("[1, 1, 2, 2]", lists.flattenLazy(list(1, 2), x -> list(x, x)).toString());
        // Each element becomes [x, -x], and binding through the list instance gives every
        // combination, with the first element varying slowest.
        assertEquals("[[1, 2], [1, -2], [-1, 2], [-1, -2]]",
                lists.bindLazy(list(1, 2), x -> list(x, -(Integer) x), lists).toString());
        // With the state starting at 0, each step gives new state s + x and output s * x: (1, 0),
        // (3, 2), (6, 9), so the final state is 6 and the outputs are [0, 2, 9].
        Pair run = (Pair) lists.wrapEffect(list(1, 2, 3), x -> Wrapping.fromFunction(s -> new Pair((Integer) s + (Integer) x, (Integer) s * (Integer) x)))
                .run(0, EffectFactory.INSTANCE.defaultScope());
        assertEquals(6, run.first());
        assertEquals("[0, 2, 9]", run.second().toString());
    }

    @Test
    void listMonoidAndEquality() {
        UnitEvaluator monoid = new UnitEvaluator();
        // The monoid's empty is the shared EmptyCollected instance.
        assertSame(EmptyCollected.INSTANCE, monoid.empty());
        assertEquals("[1, 2, 3]", monoid.applyLazily(list(1, 2), () -> list(3)).toString());
        Equality eq = EmptyHandler.instance.wrap(Equalities.defaultEquality());
        assertTrue(eq.areEqual(list(1, 2), list(1, 2)));
        assertFalse(eq.areEqual(list(1, 2), list(1)));
        // Same length, different second element, so the lists are not equal.
        assertFalse(eq.areEqual(list(1, 2), list(1, 3)));
        assertEquals(Equalities.defaultEquality().isTotal(), eq.isTotal());
        // Comparing a list with a non-list throws ClassCastException.
        assertThrows(ClassCastException.class, () -> eq.areEqual(list(1), "x"));
    }

    @Test
    void thunkInstance() {
        AtomicInteger runs = new AtomicInteger();
        Supplier source = runs::incrementAndGet;
        Supplier mapped = (Supplier) thunks.wrapLazy(source, x -> 10 * (Integer) x);
        // wrapLazy does not run the source until the mapped thunk is applied.
        assertEquals(0, runs.get());
        assertEquals(10, mapped.apply());
        // Each apply runs the source again (1 then 2), so the mapped value goes 10 then 20 and
        // nothing is remembered.
        assertEquals(20, mapped.apply());
        // The function ignores the tail, so the throwing supplier is never forced.
        assertEquals(1, thunks.combineLazy((Supplier) () -> 1, () -> { throw new AssertionError(); }, (a, t) -> a));
        // The outer thunk gives 2 and the inner one 3 * 2 = 6.
        assertEquals(6, ((Supplier) thunks.flattenLazy((Supplier) () -> 2, x -> (Supplier) () -> 3 * (Integer) x)).apply());
        // toCollection returns the very supplier it was given.
        assertSame(source, thunks.toCollection(source));
        // Binding through the thunk instance gives one thunk whose result is the list [10, 20].
        Supplier both = (Supplier) lists.bindLazy(list(1, 2), x -> (Supplier) () -> 10 * (Integer) x, thunks);
        assertEquals("[10, 20]", both.apply().toString());
    }

    @Test
    void functionComposition() {
        FunctionComposer functions = new FunctionComposer();
        Function plusOne = x -> (Integer) x + 1;
        Function twice = x -> 2 * (Integer) x;
        // twice runs first and plusOne second: 2 * 3 + 1 = 7.
        assertEquals(7, ((Function) functions.combine(plusOne, twice)).apply(3));
        // A non-function argument fails its cast.
        assertThrows(ClassCastException.class, () -> functions.combine("f", twice));
    }
}
