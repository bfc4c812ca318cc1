/*
 * Implements the two-sided maps over a sum value whose cases are LeftCase and RightCase: bimap
 * applies first to a left value or second to a right value and rewraps the result on the same
 * side, and bitraverse does the same inside an effect from the given algebra. Each chosen side is
 * reported to the shared Tracer. The remaining operations keep the ContinuationEffect defaults,
 * and a value of any other Tree type fails with MatchError.
 */
package app.combinator;

import core.BiFunction;
import app.core.Function;
import app.core.Holder;
import app.core.MatchError;
import app.core.Pair;
import core.Supplier;
import core.Tracer;
import core.sum.LeftCase;
import core.sum.LeftValue;
import core.sum.RightCase;
import core.sum.RightValue;
import core.sum.Tree;
import flow.Algebra;
import flow.Cell;
import app.flow2.Continuation;
import app.flow2.ContinuationBinding;
import app.flow2.ContinuationEffect;
import app.flow2.EventSource;
import flow.Handler;
import app.flow2.Interp;

import java.io.Serializable;

public final class Bridge implements ContinuationEffect {
    @Override
    public final Function liftBoth(Function first, Function second, Algebra algebra) {
        return ContinuationEffect.super.liftBoth(first, second, algebra);
    }

    @Override
    public final Continuation continuation(Algebra algebra) {
        return ContinuationEffect.super.continuation(algebra);
    }

    @Override
    public final Continuation defaultContinuation() {
        return ContinuationEffect.super.defaultContinuation();
    }

    @Override
    public final Object traverseBoth(Object value, Function first, Function second, Algebra algebra) {
        return ContinuationEffect.super.traverseBoth(value, first, second, algebra);
    }

    @Override
    public final Cell splitBoth(Object value, Function first, Function second) {
        return ContinuationEffect.super.splitBoth(value, first, second);
    }

    @Override
    public final Pair pairBoth(Object value, Object other, Function first, Function second) {
        return ContinuationEffect.super.pairBoth(value, other, first, second);
    }

    @Override
    public final Pair pairCombine(Object value, Object other, BiFunction first, BiFunction second) {
        return ContinuationEffect.super.pairCombine(value, other, first, second);
    }

    @Override
    public final Object combineBoth(Object value, Object other, BiFunction first, BiFunction second) {
        return ContinuationEffect.super.combineBoth(value, other, first, second);
    }

    @Override
    public final Object foldBoth(Object value, Function first, Function second, Interp interp) {
        return ContinuationEffect.super.foldBoth(value, first, second, interp);
    }

    @Override
    public final Object combineLazyBoth(Object value, Supplier other, BiFunction first, BiFunction second) {
        return ContinuationEffect.super.combineLazyBoth(value, other, first, second);
    }

    @Override
    public final Object mapLazyBoth(Object value, Supplier other, Function first, Function second) {
        return ContinuationEffect.super.mapLazyBoth(value, other, first, second);
    }

    @Override
    public final Object bitraverse(Object value, Function first, Function second, Algebra algebra) {
        // A value that is not a Tree fails this cast before either function runs.
        final Tree tree = (Tree) value;
        if (tree instanceof LeftCase) {
            final Object left = ((LeftCase) tree).getValue();
            // first.apply builds the effect here; the Handler for the algebra then maps its result
            // into a LeftValue, tracing the left side in that step. For example, a LeftCase of 3
            // with first returning an effect of 4 gives an effect of LeftValue 4.
            return Handler.of(algebra).map(first.apply(left), (Function & Serializable & Holder) result -> {
                Tracer.INSTANCE.traceLeft();
                return LeftValue.of(result);
            });
        } else if (tree instanceof RightCase) {
            final Object right = ((RightCase) tree).getValue();
            // Same as the left branch but with second, RightValue and a right trace; first is
            // never applied.
            return Handler.of(algebra).map(second.apply(right), (Function & Serializable & Holder) result -> {
                Tracer.INSTANCE.traceRight();
                return RightValue.of(result);
            });
        } else {
            // A null value also lands here, since instanceof is false for null.
            throw new MatchError(tree);
        }
    }

    @Override
    public final Object bimap(Object value, Function first, Function second) {
        final Tree tree = (Tree) value;
        if (tree instanceof LeftCase) {
            final Object left = ((LeftCase) tree).getValue();
            // The trace is recorded before first runs, so it appears even when first throws.
            Tracer.INSTANCE.traceLeft();
            // For example, a LeftCase of 2 with first doubling gives LeftValue of 4, and second is
            // never called.
            return LeftValue.of(first.apply(left));
        } else if (tree instanceof RightCase) {
            final Object right = ((RightCase) tree).getValue();
            Tracer.INSTANCE.traceRight();
            return RightValue.of(second.apply(right));
        } else {
            throw new MatchError(tree);
        }
    }

    /**
     * The EventSource and ContinuationBinding are created with this and their references dropped;
     * whatever they do happens in their constructors.
     */
    public Bridge() {
        new EventSource(this);
        new ContinuationBinding(this);
    }
}
