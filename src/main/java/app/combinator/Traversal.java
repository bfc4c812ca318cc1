package app.combinator;

import app.core.BiFunction;
import app.core.Function;
import app.core.Pair;
import app.core.Supplier;
import app.core.cell.Cell;
import app.core.runtime.Empty;
import app.flow2.Apply;
import app.flow2.ComposedTraversal;
import app.flow2.Evaluators;
import app.flow2.Grouping;
import app.flow2.Interp;
import app.flow2.State;
import app.flow2.States;

/**
 * Traversal instance. The name is also the effect traversal in app.flow2, a different thing.
 */
public interface Traversal {
    Object traverse(Object fa, Function f, Applicative ctx);

    // visits the elements in order
    Object map(Object fa, Function f);

    Object foldRight(Object fa, Supplier seed, BiFunction f);

    default ComposedTraversal composeTraversal(Applicative other) {
        return new ComposedTraversal(this, other);
    }

    default Object traverseDiscard(Object fa, Function f, Applicative ctx) {
        return ctx.map(traverse(fa, f, ctx), x -> Empty.INSTANCE);
    }

    default Object traverseGrouped(Object fa, Function f, Grouping grouping) {
        return traverse(fa, f, grouping);
    }

    // each element's effect keeps only its shape, through apply
    default Object traverseApply(Object fa, Function f, Applicative ctx, Apply apply) {
        return traverse(fa, a -> apply.voided(f.apply(a)), ctx);
    }

    // f gives a State for each element; the state runs through them in order
    default State mapWithState(Object fa, Function f) {
        return States.of(seed -> {
            Cell state = Cell.of(seed);
            Object out = map(fa, a -> {
                Pair step = (Pair) ((State) f.apply(a)).run(state.value, Evaluators.instance.defaultEvaluator());
                state.value = step.first();
                return step.second();
            });
            return new Pair(state.value, out);
        });
    }

    // f maps Pair(state, element) to Pair(next state, output)
    default Pair mapAccumulate(Object init, Object fa, Function f) {
        return (Pair) mapWithState(fa, a -> States.of(s -> f.apply(new Pair(s, a)))).run(init, Evaluators.instance.defaultEvaluator());
    }

    // the state traversal, with its outputs handed back in ctx
    default State traverseState(Object fa, Function f, Applicative ctx) {
        return States.of(seed -> {
            Pair done = (Pair) mapWithState(fa, f).run(seed, Evaluators.instance.defaultEvaluator());
            return new Pair(done.first(), ctx.pure(done::second));
        });
    }

    // every element gives the next state, which is also its output
    default Pair scanAccumulate(Object init, Object fa, BiFunction f) {
        return (Pair) mapWithState(fa, a -> States.of(s -> {
            Object next = f.apply(s, a);
            return new Pair(next, next);
        })).run(init, Evaluators.instance.defaultEvaluator());
    }

    // left fold
    default Object foldWith(Object fa, Object seed, BiFunction f) {
        return ((Pair) mapWithState(fa, a -> States.of(s -> new Pair(f.apply(s, a), a))).run(seed, Evaluators.instance.defaultEvaluator())).first();
    }

    // maps every element into the monoid and combines them from the right, each rest on demand
    default Object traverseInterp(Object fa, Function f, Interp monoid) {
        return foldRight(fa, monoid::identity, (a, rest) -> monoid.combine(f.apply(a), (Supplier) rest));
    }
}
