/*
 * Implements the choice, alignment, partitioning, traversal, applicative and folding contracts for
 * Maybe values. Most overrides forward to one named interface default. foldRight, traverse, map,
 * flatMap, ap and pure hold the Maybe logic: they match on Some by type and on None by equality
 * with None.instance, and throw MatchError for any other Maybe. The public constructor passes the
 * new mapper to twenty ops and syntax objects.
 */
package app.combinator;

import app.core.BiFunction;
import app.core.Closure;
import app.core.Function;
import app.core.MatchError;
import app.core.Maybe;
import app.core.None;
import app.core.Pair;
import app.core.Some;
import app.core.Supplier;
import app.delegate.SequenceView;
import app.flow2.Alignment;
import app.flow2.AlignmentOps;
import app.flow2.ApplicativeOps;
import app.flow2.Apply;
import app.flow2.ApplyOps;
import app.flow2.ChainOps;
import app.flow2.ChoiceOps;
import app.flow2.Composable;
import app.flow2.ComposableOps;
import app.flow2.ComposedTraversal;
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
import app.flow2.Partitioning;
import app.flow2.PartitioningOps;
import app.flow2.ProductOps;
import app.flow2.State;
import app.flow2.TraversalOps;
import app.flow2.TraverseSupport;
import app.flow2.TraverseSyntax;
import app.flow2.Unzipping;
import app.flow2.UnzippingOps;
import app.flow2.Zipping;
import app.flow2.ZippingOps;

import java.io.Serializable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OptionMapper
        implements Choice, Alignment, Extending, Filtering, Partitioning, Zipping, Traversal, Unzipping, Mapping,
                Composable, Apply, Applicative, Pairing, Folding, Flattening {

    // Each Iface.super call pins the method to that interface's default; renaming the interface
    // changes which implementation runs.
    @Override
    public final Composable compose(final Applicative other) {
        return Composable.super.compose(other);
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

    // These Traversal variants use the interface defaults unchanged; no Maybe-specific version is
    // written for them.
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

    // Unlike the Sequence module, which writes its own state fold, this one uses the Traversal
    // default.
    @Override
    public final State mapWithState(final Object fa, final Function f) {
        return Traversal.super.mapWithState(fa, f);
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

    @Override
    public final Applicative composeWith(final Applicative other) {
        return compose(other);
    }

    @Override
    public final Object foldRight(
            final Object opt,
            final Supplier whenEmpty,
            final BiFunction whenSome) {
        // A present value goes to whenSome together with the still
        // unevaluated whenEmpty thunk; an empty one forces whenEmpty.
        final Maybe ma = (Maybe) opt;
        // The Some test comes first and is by type. The None test uses equals, so any object equal
        // to None.instance counts as empty.
        if (ma instanceof Some) {
            final Some s =
                    (Some) ma;
            return whenSome.apply(s.get(), whenEmpty);
        }
        if (None.instance.equals(ma)) {
            return whenEmpty.apply();
        }
        // Reached by a Maybe that is neither a Some nor equal to None.instance.
        throw new MatchError(ma);
    }

    // For Some(x), ctx.pure is never called; the result is f(x) mapped to Some inside ctx.
    @Override
    public final Object traverse(
            final Object opt,
            final Function f,
            final Applicative ctx) {
        // Runs f inside the applicative and wraps its result back into
        // a present value; an empty input becomes a pure empty value.
        return ((Maybe) opt)
                .map((Function & Serializable & Closure) value ->
                        ctx.map(
                                f.apply(value),
                                (Function & Serializable & Closure) result -> new Some(result)))
                .getOrElse((Supplier & Serializable & Closure) () ->
                        ctx.pure((Supplier & Serializable & Closure) () -> None.instance));
    }

    // Delegates to Maybe.map; an opt that is not a Maybe fails the cast with ClassCastException.
    @Override
    public final Object map(
            final Object opt,
            final Function f) {
        return ((Maybe) opt).map(f);
    }

    // Delegates to Maybe.flatMap with f unchanged.
    @Override
    public final Object flatMap(
            final Object opt,
            final Function f) {
        return ((Maybe) opt).flatMap(f);
    }

    // The value thunk comes first and the function thunk second. Examples: function Some(g) and
    // value Some(3) give Some(g(3)); function None gives None and valueThunk is never called;
    // Some(g) with value None gives None.
    @Override
    public final Object ap(
            final Supplier valueThunk,
            final Supplier functionThunk) {
        // The function is evaluated first; the value only when a
        // function is present.
        final Maybe first = (Maybe) functionThunk.apply();
        if (first instanceof Some) {
            final Some s =
                    (Some) first;
            final Function mapper =
                    (Function) s.get();
            final Maybe second = (Maybe) valueThunk.apply();
            if (second instanceof Some) {
                final Some s2 =
                        (Some) second;
                return new Some(mapper.apply(s2.get()));
            }
            if (None.instance.equals(second)) {
                return None.instance;
            }
            // Thrown when the value thunk returns a Maybe that is neither a Some nor equal to
            // None.instance.
            throw new MatchError(second);
        }
        // Reached only when the function is not a Some; if it is not equal to None.instance
        // either, MatchError follows.
        if (None.instance.equals(first)) {
            return None.instance;
        }
        throw new MatchError(first);
    }

    // Evaluates value immediately and always returns a Some, never None.
    @Override
    public final Object pure(final Supplier value) {
        return new Some(value.apply());
    }

    // Same hand-off as the Sequence module, with AlignmentOps, ChoiceOps and PartitioningOps added
    // and MappingOps placed before ExtendingOps. DefaultSource's constructor builds one of these,
    // and the public constructor allows more.
    public OptionMapper() {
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
        new AlignmentOps(this);
        new UnzippingOps(this);
        new ZippingOps(this);
        new MappingOps(this);
        new ExtendingOps(this);
        new ChoiceOps(this);
        new PartitioningOps(this);
    }
}
