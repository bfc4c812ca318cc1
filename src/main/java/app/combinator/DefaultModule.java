/*
 * Implements the traversal, applicative, folding and flattening contracts for Sequence values.
 * Most overrides forward to one named interface default. foldRight, mapWithState, pure, map,
 * flatMap and traverse hold the Sequence logic: each casts its untyped argument to Sequence and
 * builds results with Sequences.instance.builderFactory(). Lambdas are cast to intersections with
 * Serializable and Closure, so each one also has those types. The public constructor hands the new
 * module to seventeen ops and syntax objects before it returns.
 */
package app.combinator;

import app.core.BiFunction;
import app.core.Closure;
import app.core.Function;
import app.core.Pair;
import app.core.Platform;
import app.core.Supplier;
import app.flow2.Sequence;
import app.delegate.SequenceView;
import app.delegate.Sequences;
import app.flow2.ApplicativeOps;
import app.flow2.Apply;
import app.flow2.ApplyOps;
import app.flow2.ChainOps;
import app.flow2.Composable;
import app.flow2.ComposableOps;
import app.flow2.ComposedTraversal;
import app.flow2.Evaluators;
import app.flow2.Extending;
import app.flow2.ExtendingOps;
import app.flow2.ExtendingSyntax;
import app.flow2.FilterCore;
import app.flow2.Filtering;
import app.flow2.FilteringOps;
import app.flow2.Flattening;
import app.flow2.FlatteningOps;
import app.flow2.FoldingOps;
import app.flow2.Grouping;
import app.flow2.Interp;
import app.flow2.Mapping;
import app.flow2.MappingOps;
import app.flow2.ProductOps;
import app.flow2.State;
import app.flow2.States;
import app.flow2.TraversalOps;
import app.flow2.TraverseSupport;
import app.flow2.TraverseSyntax;
import app.flow2.Unzipping;
import app.flow2.UnzippingOps;
import app.flow2.Zipping;
import app.flow2.ZippingOps;

import java.io.Serializable;

/**
 * Traversal and applicative operations over {@link Sequence} values.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DefaultModule
        implements Extending, Filtering, Zipping, Traversal, Unzipping, Mapping,
                Composable, Apply, Applicative, Pairing, Folding, Flattening {

    // The Iface.super form pins each forwarding method to that one interface's default; naming a
    // different interface here changes which implementation runs.
    @Override
    public final Composable compose(final Applicative other) {
        return Composable.super.compose(other);
    }

    @Override
    public final Object ap(final Supplier first, final Supplier second) {
        return Apply.super.ap(first, second);
    }

    @Override
    public final Object voided(final Object fa) {
        return Apply.super.voided(fa);
    }

    @Override
    public final Object defer(final Supplier fa) {
        return Composable.super.defer(fa);
    }

    @Override
    public final Object map2Lazy(final Supplier first, final Supplier second, final BiFunction combine) {
        return Composable.super.map2Lazy(first, second, combine);
    }

    @Override
    public final Object traverseWith(final Object fa, final Function f, final Traversal traversal) {
        return Composable.super.traverseWith(fa, f, traversal);
    }

    @Override
    public final Object combineLazy(final Supplier first, final Supplier second, final Object value) {
        return Pairing.super.combineLazy(first, second, value);
    }

    @Override
    public final Object product(final Supplier first, final Supplier second) {
        return Pairing.super.product(first, second);
    }

    @Override
    public final BiFunction lift2(final BiFunction f) {
        return Pairing.super.lift2(f);
    }

    @Override
    public final Applicative applicative() {
        return Pairing.super.applicative();
    }

    // These Traversal variants use the interface defaults unchanged; this class writes no
    // Sequence-specific version of them.
    @Override
    public final ComposedTraversal composeTraversal(final Applicative other) {
        return Traversal.super.composeTraversal(other);
    }

    @Override
    public final Object traverseDiscard(final Object fa, final Function f, final Applicative ctx) {
        return Traversal.super.traverseDiscard(fa, f, ctx);
    }

    @Override
    public final Object traverseGrouped(final Object fa, final Function f, final Grouping grouping) {
        return Traversal.super.traverseGrouped(fa, f, grouping);
    }

    @Override
    public final Object traverseApply(final Object fa, final Function f, final Applicative ctx, final Apply apply) {
        return Traversal.super.traverseApply(fa, f, ctx, apply);
    }

    @Override
    public final Pair mapAccumulate(final Object first, final Object second, final Function f) {
        return Traversal.super.mapAccumulate(first, second, f);
    }

    @Override
    public final State traverseState(final Object fa, final Function f, final Applicative ctx) {
        return Traversal.super.traverseState(fa, f, ctx);
    }

    @Override
    public final Pair scanAccumulate(final Object first, final Object second, final BiFunction f) {
        return Traversal.super.scanAccumulate(first, second, f);
    }

    @Override
    public final Object foldWith(final Object first, final Object second, final BiFunction f) {
        return Traversal.super.foldWith(first, second, f);
    }

    @Override
    public final Object traverseInterp(final Object fa, final Function f, final Interp interp) {
        return Traversal.super.traverseInterp(fa, f, interp);
    }

    @Override
    public final Object flatTraverse(final Object fa, final Function f, final Applicative ctx) {
        return Folding.super.flatTraverse(fa, f, ctx);
    }

    @Override
    public final Object mapOrElse(final Object fa, final Supplier fallback, final Function f) {
        return Folding.super.mapOrElse(fa, fallback, f);
    }

    @Override
    public final SequenceView toSequence(final Object fa) {
        return Folding.super.toSequence(fa);
    }

    @Override
    public final Object flatTap(final Object fa, final Function f) {
        return Flattening.super.flatTap(fa, f);
    }

    @Override
    public final Function lift(final Function f) {
        return Flattening.super.lift(f);
    }

    @Override
    public final Object productRight(final Object first, final Object second) {
        return Flattening.super.productRight(first, second);
    }

    // Asked of Platform.instance on every call, so pure, traverse and mapWithState each start from
    // whatever empty Sequence the platform returns at that moment.
    private static Sequence emptySequence() {
        return Platform.instance.collections().emptySequence();
    }

    // Goes through this class's own compose, so it gives the same result as
    // Composable.super.compose for the same argument.
    @Override
    public final Applicative composeWith(final Applicative other) {
        return compose(other);
    }

    // Combines right to left: for [a, b] the result is f(a, () -> f(b, () -> seed)). seed is
    // called once, before any element is read; an empty sequence returns its value unchanged.
    @Override
    public final Object foldRight(
            final Object fa,
            final Supplier seed,
            final BiFunction f) {
        // A non-Sequence fa fails this cast with ClassCastException before seed is touched.
        final Sequence seq = (Sequence) fa;
        // Walks the sequence from the last element to the first; each step
        // hands the combiner the element and a thunk of the result so far.
        Object chain = seed.apply();
        // n counts down, so idx runs from length-1 to 0; for length 3 the combiner sees elements
        // 2, 1, 0 in that order.
        int n = seq.length();
        while (n > 0) {
            final int idx = --n;
            // Copied into a final local because a lambda may capture only effectively final
            // variables, and chain is reassigned on every pass.
            final Object rest = chain;
            final Object element = seq.get(idx);
            // The thunk returns a value that is already computed, so the fold is strict: f is
            // called once per element even when it never calls its Supplier.
            chain = f.apply(element, (Supplier & Serializable & Closure) () -> rest);
        }
        return chain;
    }

    // Returns a State that, given a seed, folds left over the sequence carrying Pair(current
    // state, outputs so far). Example: for [a, b] and seed s0, k(a) run at s0 gives (s1, x) and
    // k(b) run at s1 gives (s2, y), so the result is (s2, [x, y]).
    @Override
    public final State mapWithState(
            final Object fa,
            final Function k) {
        final Sequence seq = (Sequence) fa;
        // Nothing runs when mapWithState returns; the fold happens each time the returned State is
        // run with a seed.
        return States.of(
                (Function & Serializable & Closure) seed -> {
                    return seq.foldLeft(
                            new Pair(seed, emptySequence()),
                            (BiFunction & Serializable & Closure) (acc, el) -> {
                                final Pair carried =
                                        (Pair) acc;
                                final State step = (State) k.apply(el);
                                // Each step's State is run at once with the default evaluator,
                                // starting from the state carried so far.
                                final Pair stepped =
                                        (Pair)
                                                step.run(carried.first(), Evaluators.instance.defaultEvaluator());
                                // The step's first becomes the next carried state and its second
                                // is appended, which keeps the outputs in element order.
                                return new Pair(
                                        stepped.first(),
                                        ((Sequence) carried.second()).appended(
                                                stepped.second(), Sequences.instance.builderFactory()));
                            });
                });
    }

    @Override
    public final Object pure(final Supplier value) {
        // Calls the supplier exactly once and returns a one-element sequence.
        return emptySequence().appended(value.apply(), Sequences.instance.builderFactory());
    }

    // map and flatMap hand f straight to the Sequence's own methods, with the shared builder
    // factory.
    @Override
    public final Object flatMap(final Object fa, final Function f) {
        final Sequence seq = (Sequence) fa;
        return seq.flatMap(f, Sequences.instance.builderFactory());
    }

    @Override
    public final Object map(final Object fa, final Function f) {
        final Sequence seq = (Sequence) fa;
        return seq.map(f, Sequences.instance.builderFactory());
    }

    // Folds left from ctx.pure of an empty sequence and joins each element's k(a) to the
    // accumulator with ctx.map2Lazy, appending the output. For [a, b] the effects join as ((pure
    // [] with k(a)) with k(b)), left to right; an empty input yields ctx.pure of the empty
    // sequence. When k runs depends on when ctx.map2Lazy calls its second thunk.
    @Override
    public final Object traverse(
            final Object fa,
            final Function k,
            final Applicative ctx) {
        final Sequence seq = (Sequence) fa;
        return seq.foldLeft(
                ctx.pure((Supplier & Serializable & Closure) () -> emptySequence()),
                (BiFunction & Serializable & Closure) (acc, a) -> ctx.map2Lazy(
                        (Supplier & Serializable & Closure) () -> acc,
                        (Supplier & Serializable & Closure) () -> k.apply(a),
                        (BiFunction & Serializable & Closure) (outputs, output) ->
                                ((Sequence) outputs).appended(output, Sequences.instance.builderFactory())));
    }

    // this is handed out while it is still being constructed. The order of these calls is the only
    // order in which the ops objects receive the module, and none of them is kept in a field here.
    public DefaultModule() {
        new ExtendingSyntax(this);
        new FlatteningOps(this);
        new FoldingOps(this);
        new TraversalOps(this);
        new ProductOps(this);
        new ApplicativeOps(this);
        new ApplyOps(this);
        new FilterCore(this);
        new TraverseSupport(this);
        new TraverseSyntax(this);
        new ComposableOps(this);
        new FilteringOps(this);
        new ChainOps(this);
        new UnzippingOps(this);
        new ZippingOps(this);
        new ExtendingOps(this);
        new MappingOps(this);
    }
}
