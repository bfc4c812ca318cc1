/*
 * Provides the combinator algebra for Task values, each wrapping an Effect whose result is an
 * Either of failure or value. Most operations keep the interface defaults; flatMap defers to
 * Task.flatMap and suspend goes to Attempt.delay. chain and combine unwrap each Task to its inner
 * effect, run the operation on the source Zipper, and wrap the resulting effect back into a Task.
 * The source zipper is built from the platform and the context wraps a Root, both set once at the
 * end of the constructor.
 */
package app.flow3;

import core.BiFunction;
import app.core.Function;
import app.core.Holder;
import app.core.MatchError;
import app.core.Pair;
import core.Projection;
import core.Supplier;
import core.view.ViewBuilder;
import core.view.Viewable;
import flow.Algebra;
import flow.Binder;
import flow.Builder;
import flow.Bundle;
import flow.Cache;
import app.flow2.ChoiceBinding;
import flow.Combiner;
import flow.Context;
import app.flow2.DeferredBinding;
import app.flow2.DeferredEffect;
import app.flow2.Either;
import app.flow2.Env;
import flow.Factory;
import flow.Guard;
import flow.Identity;
import flow.Lifter;
import flow.Mapped;
import flow.Pruner;
import flow.Rebinder;
import app.flow2.Root;
import flow.Scope;
import flow.Sealer;
import flow.Sequencer;
import flow.Tagger;
import flow.Tracker;
import flow.Wrapper;
import flow.Zipper;

import java.io.Serializable;

public final class Combinator implements DeferredEffect, Scope, Zipper, Sequencer, Mapped, Lifter, Algebra, Context, Combiner {
    /**
     * Zipper built by Factory from the platform; chain and combine run on it over the unwrapped
     * Task effects.
     */
    private final Zipper source;
    /**
     * Wrapped Root that combine uses to merge two Either results through map2Lazy.
     */
    private final Context context;

    @Override
    public final Object map(Object value, Function function) {
        return Mapped.super.map(value, function);
    }

    @Override
    public final Object productLazy(Supplier first, Supplier second) {
        return Lifter.super.productLazy(first, second);
    }

    @Override
    public final Object pure(Object value) {
        return Lifter.super.pure(value);
    }

    @Override
    public final Object defer(Supplier thunk) {
        return Algebra.super.defer(thunk);
    }

    @Override
    public final Object map2Lazy(Supplier first, Supplier second, BiFunction combiner) {
        return Algebra.super.map2Lazy(first, second, combiner);
    }

    @Override
    public final Object mapGuarded(Object value, Function function, Guard guard) {
        return Algebra.super.mapGuarded(value, function, guard);
    }

    @Override
    public final Algebra compose(Algebra algebra) {
        return Algebra.super.compose(algebra);
    }

    @Override
    public final Object combineLazy(Supplier first, Supplier second, Object value) {
        return Context.super.combineLazy(first, second, value);
    }

    @Override
    public final Object zipLazy(Supplier first, Supplier second) {
        return Context.super.zipLazy(first, second);
    }

    @Override
    public final BiFunction liftBinary(BiFunction combiner) {
        return Context.super.liftBinary(combiner);
    }

    @Override
    public final Algebra asAlgebra() {
        return Context.super.asAlgebra();
    }

    @Override
    public final Object transform(Object value, Function function) {
        return Combiner.super.transform(value, function);
    }

    @Override
    public final Function lift(Function function) {
        return Combiner.super.lift(function);
    }

    @Override
    public final Object productRight(Object first, Object second) {
        return Combiner.super.productRight(first, second);
    }

    @Override
    public final Object combine(Viewable collection, Env env) {
        // right applies env.map to the right side of each Either through mapRight.
        Function right = (Function & Serializable & Holder) given -> ((Either) given).mapRight((Function & Serializable & Holder) value -> env.map(value));
        // pairLazy is curried: given the first Either it returns a function of the second, and
        // both reach context.map2Lazy as suppliers returning the already computed values, with
        // env.pair joining the two inner values.
        Function pairLazy = (Function & Serializable & Holder) given -> {
            final Either first = (Either) given;
            return (Function & Serializable & Holder) next -> {
                final Either second = (Either) next;
                return (Either) context.map2Lazy((Supplier & Serializable & Holder) () -> first, (Supplier & Serializable & Holder) () -> second,
                        (BiFunction & Serializable & Holder) (value, other) -> env.pair(value, other));
            };
        };
        // zipLazy has the same curried shape as pairLazy but joins the inner values with env.zip.
        Function zipLazy = (Function & Serializable & Holder) given -> {
            final Either first = (Either) given;
            return (Function & Serializable & Holder) next -> {
                final Either second = (Either) next;
                return (Either) context.map2Lazy((Supplier & Serializable & Holder) () -> first, (Supplier & Serializable & Holder) () -> second,
                        (BiFunction & Serializable & Holder) (value, other) -> env.zip(value, other));
            };
        };
        // The bundle carries the three steps plus a Root lifted into env's interpreter, and
        // source.combine receives it.
        Bundle bundle = new Bundle(right, pairLazy, zipLazy, Builder.lift(new Root(), env.interp()));
        // Each element must be a Task; the view maps them to their inner effects, and the combined
        // effect is wrapped back into a Task. An element that is not a Task fails the cast in that
        // mapping.
        return new Task((Effect) source.combine((Viewable) collection.map((Function & Serializable & Holder) given -> ((Task) given).getInner(), ViewBuilder.INSTANCE.builder()), bundle));
    }

    @Override
    public final Object chain(Object value, Viewable collection) {
        final Task task = (Task) value;
        // Chains the first task's effect with the collection's unwrapped effects, then maps the
        // source's result, a Pair of an Either and the remaining effects, back into Task form.
        return new Task((Effect) this.source.map(this.source.chain(task.getInner(), (Viewable) collection.map((Function & Serializable & Holder) given -> ((Task) given).getInner(), ViewBuilder.INSTANCE.builder())), (Function & Serializable & Holder) given -> {
            Pair pair = (Pair) given;
            // A null pair is the only case sent to MatchError; otherwise mapRight pairs the item
            // with the rest rewrapped as Tasks, so a success of 5 with two remaining effects
            // yields a Pair of 5 and a view of two Tasks.
            if (pair != null) {
                final Either result = (Either) pair.getFirst();
                final Viewable rest = (Viewable) pair.getSecond();
                return result.mapRight((Function & Serializable & Holder) item -> new Pair(item, rest.map((Function & Serializable & Holder) effect -> new Task((Effect) effect), ViewBuilder.INSTANCE.builder())));
            } else {
                throw new MatchError(pair);
            }
        }));
    }

    /**
     * Task.flatMap is the binding step, so this delegates to it.
     */
    @Override
    public final Object flatMap(Object value, Function function) {
        final Task task = (Task) value;
        return task.flatMap(function);
    }

    @Override
    public final Object product(Object first, Object second) {
        return Zipper.super.product(first, second);
    }

    @Override
    public final Projection projectAll(Viewable collection) {
        return Zipper.super.projectAll(collection);
    }

    @Override
    public final Object zipWith(Object first, Object second, BiFunction combiner) {
        return Zipper.super.zipWith(first, second, combiner);
    }

    @Override
    public final Object sequence(Viewable collection) {
        return Zipper.super.sequence(collection);
    }

    @Override
    public final Object sequenceDiscard(Viewable collection) {
        return Zipper.super.sequenceDiscard(collection);
    }

    @Override
    public final Algebra algebra() {
        return Zipper.super.algebra();
    }

    @Override
    public final Object suspend(Supplier thunk) {
        // suspend is overridden to Attempt.delay, so the thunk is wrapped by Attempt rather than
        // by any default of the implemented interfaces.
        return Attempt.delay(thunk);
    }

    public Combinator() {
        // These helpers are constructed with this and not stored, so any effect comes from their
        // constructors; source and context are assigned only after these calls, so both fields are
        // still null while these constructors run.
        new Binder(this);
        new Cache(this);
        new ChoiceBinding(this);
        new DeferredBinding(this);
        new Identity(this);
        new Tracker(this);
        new Pruner(this);
        new Rebinder(this);
        new Sealer(this);
        new Tagger(this);

        // Effects.INSTANCE supplies the platform from which Factory builds the source zipper.
        this.source = Factory.create(Effects.INSTANCE.getPlatform());
        this.context = Wrapper.wrap(new Root());
    }
}
