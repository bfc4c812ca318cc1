/*
 * Tests DefaultModule, the Sequence instance, and OptionMapper, the instance for Some and None:
 * map, flatMap, pure, lazy foldRight, traverse with each instance as the effect, and mapping with
 * state. mapOrElse and applyDeferred call their fallback only for an empty input, and
 * composeTraversal traverses the values inside the Somes of a sequence. A Maybe that is neither
 * Some nor None, or a Some without a function where ap needs one, makes the option instance throw.
 */
package app.combinator;

import static org.junit.jupiter.api.Assertions.*;

import app.core.BiFunction;
import app.core.Function;
import app.core.Just;
import app.core.MatchError;
import app.core.None;
import app.core.Pair;
import app.core.Some;
import app.core.Supplier;
import app.delegate.CollectedFactory;
import app.flow2.ComposedTraversal;
import app.flow2.Evaluators;
import app.flow2.Sequence;
import app.flow2.States;
import java.util.List;
import org.junit.jupiter.api.Test;

class SequenceInstancesTest {
    private final DefaultModule seqs = new DefaultModule();
    private final OptionMapper opts = new OptionMapper();

    private static Sequence seq(Object... xs) {
        return new Sequence(List.of(xs));
    }

    @Test
    void sequenceInstance() {
        assertEquals(seq(2, 4, 6), seqs.map(seq(1, 2, 3), x -> 2 * (Integer) x));
        assertEquals(seq(1, 1, 2, 2), seqs.flatMap(seq(1, 2), x -> seq(x, x)));
        assertEquals(seq(5), seqs.pure(() -> 5));
        // The tail comes as a supplier that the function forces: "a" + ("b" + "z") = "abz".
        assertEquals("abz", seqs.foldRight(seq("a", "b"), () -> "z", (x, t) -> x + (String) ((Supplier) t).apply()));
        assertEquals(new Some(seq(1, 2)), seqs.traverse(seq(1, 2), Some::new, opts));
        // The None at the second element makes the whole traversal None.
        assertEquals(None.instance, seqs.traverse(seq(1, 2), x -> x.equals(2) ? None.instance : new Some(x), opts));
        // Starting from state 0, each step gives new state s + x and output s: (1, 0), (3, 1), (6,
        // 3), so the final state is 6 and the outputs are 0, 1, 3.
        Pair run = (Pair) seqs.mapWithState(seq(1, 2, 3), x -> States.of(s -> new Pair((Integer) s + (Integer) x, s)))
                .run(0, Evaluators.instance.defaultEvaluator());
        assertEquals(new Pair(6, seq(0, 1, 3)), run);
    }

    @Test
    void optionInstance() {
        assertEquals(new Some(2), opts.map(new Some(1), x -> (Integer) x + 1));
        assertEquals(None.instance, opts.flatMap(new Some(1), x -> None.instance));
        assertEquals(new Some(3), opts.pure(() -> 3));
        // The function thunk gives Some(+1) and the value thunk Some(2), so the result is Some(3).
        assertEquals(new Some(3), opts.ap(() -> new Some(2), () -> new Some((Function) x -> (Integer) x + 1)));
        Supplier boom = () -> { throw new AssertionError("value forced"); };
        // When the function side is None, the value thunk is never forced.
        assertEquals(None.instance, opts.ap(boom, () -> None.instance));
        // On None the initial value is forced and returned without calling the function.
        assertEquals(0, opts.foldRight(None.instance, () -> 0, (x, t) -> { throw new AssertionError(); }));
        assertEquals("1z", opts.foldRight(new Some(1), () -> "z", (x, t) -> x + (String) ((Supplier) t).apply()));
        assertEquals(seq(new Some(2), new Some(2)), opts.traverse(new Some(2), x -> seq(x, x), seqs));
        // Traversing None gives the sequence's pure of None, a one-element sequence.
        assertEquals(seq(None.instance), opts.traverse(None.instance, x -> seq(x), seqs));
    }

    @Test
    void mapOrElseCallsTheFallbackOnlyWhenEmpty() {
        Supplier boom = () -> { throw new AssertionError("fallback called"); };
        // For a non-empty sequence only the first element is mapped, and the fallback is never
        // called.
        assertEquals("first 3", seqs.mapOrElse(seq(3, 4), boom, x -> "first " + x));
        assertEquals("none", seqs.mapOrElse(seq(), () -> "none", x -> "first " + x));
        // applyDeferred on a Collected list follows the same rule.
        assertEquals("first 3", new Interpreter().applyDeferred(CollectedFactory.INSTANCE.builder().build(List.of(3, 4)), boom, x -> "first " + x));
    }

    @Test
    void composedTraversalTraversesTheInnerValues() {
        ComposedTraversal both = seqs.composeTraversal(opts);
        Sequence somes = seq(new Some(1), new Some(2));
        // Each inner value is multiplied by 10 and wrapped again in Some, with the whole sequence
        // inside one Some.
        assertEquals(new Some(seq(new Some(10), new Some(20))), both.traverse(somes, x -> new Some(10 * (Integer) x), opts));
        assertSame(None.instance, both.traverse(somes, x -> x.equals(2) ? None.instance : new Some(x), opts));
    }

    @Test
    void optionRejectsOtherMaybes() {
        // Just is not matched by the option instance, so foldRight throws MatchError.
        assertThrows(MatchError.class, () -> opts.foldRight(new Just(1), () -> 0, (BiFunction) (x, t) -> x));
        assertThrows(MatchError.class, () -> opts.ap(() -> new Some(1), () -> new Just(1)));
        // A Some holding 1 where a function is expected fails its cast.
        assertThrows(ClassCastException.class, () -> opts.ap(() -> new Some((Function) x -> x), () -> new Some(1)));
    }
}
