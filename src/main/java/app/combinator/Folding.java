package app.combinator;

import app.core.BiFunction;
import app.core.Function;
import app.core.Supplier;
import app.delegate.Collected;
import app.delegate.SequenceView;
import app.delegate.EmptyCollected;

/**
 * Right folds and what is built on them. The name is also a finger tree fold in app.flow2.
 */
public interface Folding {
    // f receives an element and a thunk of the fold of the elements after it
    Object foldRight(Object fa, Supplier seed, BiFunction f);

    Object traverse(Object fa, Function f, Applicative ctx);

    Object flatMap(Object fa, Function f);

    // f's effects hold values of this instance, which are flattened after the traversal
    default Object flatTraverse(Object fa, Function f, Applicative ctx) {
        return ctx.map(traverse(fa, f, ctx), ffb -> flatMap(ffb, x -> x));
    }

    // f of the first element, or the fallback when there is none; the fold may force its seed, so
    // the seed is the fallback itself, called only once the fold has picked it
    default Object mapOrElse(Object fa, Supplier fallback, Function f) {
        return ((Supplier) foldRight(fa, () -> fallback, (a, rest) -> (Supplier) () -> f.apply(a))).apply();
    }

    default SequenceView toSequence(Object fa) {
        return (Collected) foldRight(fa, () -> EmptyCollected.INSTANCE, (a, rest) -> ((Collected) ((Supplier) rest).apply()).prepend(a));
    }
}
