package app.combinator;

import app.array.ArrayBuilder;
import app.array.Drain;
import app.core.BiFunction;
import app.core.Function;
import app.core.Holder;
import app.core.Pair;
import app.core.Supplier;
import app.core.cell.Cell;
import app.core.cell.Done;
import app.delegate.Collected;
import app.delegate.CollectedFactory;
import app.delegate.EmptyCollected;
import app.flow2.Boxer;
import app.flow2.Builder;
import app.flow2.Chainer;
import app.flow2.Converter;
import app.flow2.DeferredBinding;
import app.flow2.DeferredEffect;
import app.flow2.DeferredEffectBinding;
import app.flow2.Delegator;
import app.flow2.EffectFactory;
import app.flow2.Folder;
import app.flow2.Forwarder;
import app.flow2.Guard;
import app.flow2.Handler;
import app.flow2.HandlerBinding;
import app.flow2.Interp;
import app.flow2.Lifted;
import app.flow2.LiftedHolder;
import app.flow2.Mapper;
import app.flow2.Monad;
import app.flow2.Nester;
import app.flow2.NodeBinding;
import app.flow2.Reducer;
import app.flow2.ScopeBinding;
import app.flow2.Sequential;
import app.flow2.Shifter;
import app.flow2.Sized;
import app.flow2.Stepper;
import app.flow2.View;
import app.flow2.Wrapping;

import java.io.Serializable;

/**
 * Instance over Collected values: map, flatMap, folds, traversal and state threading all operate
 * on Collected sequences.
 */
public final class Interpreter implements DeferredEffect, Lifted, Chainer, Reducer, Sized, Handler, Sequential, Node, Deferred, Chain, Boxer, Converter {

    @Override public final Node composeWith(Monad other) { return Node.super.composeWith(other); }
    @Override public final Object pairLazy(Supplier value, Supplier function) { return Deferred.super.pairLazy(value, function); }
    @Override public final Object voided(Object fa) { return Deferred.super.voided(fa); }

    @Override public final Object defer(Supplier fa) { return Node.super.defer(fa); }
    @Override public final Object mapLazy(Supplier first, Supplier second, BiFunction combine) { return Node.super.mapLazy(first, second, combine); }
    @Override public final Object bindWith(Object fa, Function f, Handler handler) { return Node.super.bindWith(fa, f, handler); }
    @Override public final Object foldWith(Supplier first, Supplier second, Object value) { return Chain.super.foldWith(first, second, value); }
    @Override public final Object sequence(Supplier first, Supplier second) { return Chain.super.sequence(first, second); }
    @Override public final BiFunction liftBinary(BiFunction f) { return Chain.super.liftBinary(f); }
    @Override public final Monad monad() { return Chain.super.monad(); }
    @Override public final View toView(Monad other) { return Handler.super.toView(other); }
    @Override public final Object flatMapView(Object fa, Function f, Monad inner) { return Handler.super.flatMapView(fa, f, inner); }
    @Override public final Object bindEval(Object fa, Function f, Guard guard) { return Handler.super.bindEval(fa, f, guard); }
    @Override public final Object runWith(Object fa, Function f, Monad inner, Deferred apply) { return Handler.super.runWith(fa, f, inner, apply); }
    @Override public final Pair chainWith(Object init, Object fa, Function f) { return Handler.super.chainWith(init, fa, f); }
    @Override public final Effect mapEffect(Object fa, Function f, Monad inner) { return Handler.super.mapEffect(fa, f, inner); }
    @Override public final Pair zipEffect(Object init, Object fa, BiFunction f) { return Handler.super.zipEffect(init, fa, f); }
    @Override public final Object applyGuarded(Object fa, Function f, Interp monoid) { return Handler.super.applyGuarded(fa, f, monoid); }
    @Override public final Object mapTree(Object fa, Function f, Monad inner) { return Boxer.super.mapTree(fa, f, inner); }
    @Override public final Object applyDeferred(Object fa, Supplier fallback, Function f) { return Boxer.super.applyDeferred(fa, fallback, f); }
    @Override public final Object mapDeferredValue(Object fa, Function f) { return Converter.super.mapDeferredValue(fa, f); }
    @Override public final Function liftFunction(Function f) { return Converter.super.liftFunction(f); }
    @Override public final Object chainTree(Object first, Object second) { return Converter.super.chainTree(first, second); }
    /**
     * Lifting here delegates to composeWith instead of a default.
     */
    @Override public final Monad lift(Monad other) { return composeWith(other); }

    /**
     * Plain cast: a non-Collected argument throws ClassCastException.
     */
    @Override public final Collected asCollection(Object fa) { return (Collected) fa; }
    /**
     * Fold that buffers all elements in a Drain and then loops, so there is no recursion per
     * element. When the list is empty, the result is just seed.apply().
     */
    @Override public final Object combineLazy(Object fa, Supplier seed, BiFunction f) {
    Collected list = (Collected) fa;
    Drain drain = new Drain();
    list.forEach((Function & Serializable & Holder) o -> drain.push(o));
    // The seed is forced exactly once, before any element is combined.
    Object result = seed.apply();
    while (!drain.isEmpty()) {
        // The lambda below can only capture an effectively final local, and result is reassigned
        // on every pass. Copying it into carry first is required.
        Object carry = result;
        result = f.apply(drain.pop(), (Supplier & Serializable & Holder) () -> carry);
    }
    return result; }
    /**
     * Left fold over the collection, with seed as the starting value.
     */
    @Override public final Object zipValues(Object fa, Object seed, BiFunction f) { Collected list = (Collected) fa; return list.foldLeft(seed, f); }

    /**
     * Builds an effect that threads one state through the effects produced by f for each element,
     * in order. The result pairs the final state with the collected outputs. An empty list
     * yields the input state and an empty result.
     */
    @Override public final Effect wrapEffect(Object fa, Function f) { Collected list = (Collected) fa; return Wrapping.fromFunction((Function & Serializable & Holder) seed -> {
        // Created inside the effect function, so repeated runs share neither the builder nor the
        // state.
        ArrayBuilder builder = new ArrayBuilder();
        // A Cell holds the state because the per-item lambda cannot reassign a captured local.
        Cell state = Cell.of(seed);
        list.forEach((Function & Serializable & Holder) item -> {
            // Each step's effect must return a Pair of (new state, output) and runs in the default
            // scope from EffectFactory.
            Pair step = (Pair) ((Effect) f.apply(item)).run(state.value, EffectFactory.INSTANCE.defaultScope());
            builder.add(step.second());
            state.value = step.first();
            // forEach needs a return value. Done.INSTANCE carries no information.
            return Done.INSTANCE;
        });
        return new Pair(state.value, builder.result()); }); }
    /**
     * The list is reversed and then folded from the left with prepend, so the original order
     * survives. The seed is inner's unit of the empty base. Example with [a, b]: after b the
     * result is [f(b)], after a it is [f(a), f(b)].
     */
    @Override public final Object bindLazy(Object fa, Function f, Monad inner) { Collected list = (Collected) fa; return list.reverse().foldLeft(inner.toCollection((Supplier & Serializable & Holder) () -> EmptyCollected.INSTANCE), (BiFunction & Serializable & Holder) (acc, element) -> inner.mapLazy((Supplier & Serializable & Holder) () -> f.apply(element), (Supplier & Serializable & Holder) () -> acc, (BiFunction & Serializable & Holder) (value, rest) -> ((Collected) rest).prepend(value))); }
    /**
     * Element-wise map, building a new Collected through CollectedFactory.
     */
    @Override public final Object wrapLazy(Object fa, Function f) { Collected list = (Collected) fa; return list.map(f, CollectedFactory.INSTANCE.builder()); }
    /**
     * f must return something flatMap accepts per element. The pieces are concatenated through
     * CollectedFactory.
     */
    @Override public final Object flattenLazy(Object fa, Function f) { Collected list = (Collected) fa; return list.flatMap(f, CollectedFactory.INSTANCE.builder()); }
    /**
     * Forces value once and prepends the value to the empty base, giving a one-element collection.
     */
    @Override public final Object toCollection(Supplier value) { Object element = value.apply(); return EmptyCollected.INSTANCE.prepend(element); }

    /**
     * The created objects are not kept. Any effect comes from their constructors receiving this.
     */
    public Interpreter() {
        // companion objects tied to this instance
        new Stepper(this);
        new HandlerBinding(this);
        new NodeBinding(this);
        new DeferredBinding(this);
        new ScopeBinding(this);
        new Folder(this);
        new Mapper(this);
        new Shifter(this);
        new Forwarder(this);
        new DeferredEffectBinding(this);
        new Delegator(this);
        new Builder(this);
        new Nester(this);
        new LiftedHolder(this);
    }

}
