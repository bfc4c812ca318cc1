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
import app.flow2.Scope;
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

    @Override public final Node lowerNode(Monad p0) { return Node.super.lowerNode(p0); }
    @Override public final Object pairLazy(Supplier p0, Supplier p1) { return Deferred.super.pairLazy(p0, p1); }
    @Override public final Object passThrough(Object p0) { return Deferred.super.passThrough(p0); }

    @Override public final Object defer(Supplier p0) { return Node.super.defer(p0); }
    @Override public final Object mapLazy(Supplier p0, Supplier p1, BiFunction p2) { return Node.super.mapLazy(p0, p1, p2); }
    @Override public final Object bindWith(Object p0, Function p1, Handler p2) { return Node.super.bindWith(p0, p1, p2); }
    @Override public final Object foldWith(Supplier p0, Supplier p1, Object p2) { return Chain.super.foldWith(p0, p1, p2); }
    @Override public final Object sequence(Supplier p0, Supplier p1) { return Chain.super.sequence(p0, p1); }
    @Override public final BiFunction liftBinary(BiFunction p0) { return Chain.super.liftBinary(p0); }
    @Override public final Monad unit() { return Chain.super.unit(); }
    @Override public final View toView(Monad p0) { return Handler.super.toView(p0); }
    @Override public final Object flatMapView(Object p0, Function p1, Monad p2) { return Handler.super.flatMapView(p0, p1, p2); }
    @Override public final Object bindEval(Object p0, Function p1, Guard p2) { return Handler.super.bindEval(p0, p1, p2); }
    @Override public final Object runWith(Object p0, Function p1, Monad p2, Deferred p3) { return Handler.super.runWith(p0, p1, p2, p3); }
    @Override public final Pair chainWith(Object p0, Object p1, Function p2) { return Handler.super.chainWith(p0, p1, p2); }
    @Override public final Effect mapEffect(Object p0, Function p1, Monad p2) { return Handler.super.mapEffect(p0, p1, p2); }
    @Override public final Pair zipEffect(Object p0, Object p1, BiFunction p2) { return Handler.super.zipEffect(p0, p1, p2); }
    @Override public final Object applyGuarded(Object p0, Function p1, Interp p2) { return Handler.super.applyGuarded(p0, p1, p2); }
    @Override public final Object mapTree(Object p0, Function p1, Monad p2) { return Boxer.super.mapTree(p0, p1, p2); }
    @Override public final Object applyDeferred(Object p0, Supplier p1, Function p2) { return Boxer.super.applyDeferred(p0, p1, p2); }
    @Override public final Object mapDeferredValue(Object p0, Function p1) { return Converter.super.mapDeferredValue(p0, p1); }
    @Override public final Function liftFunction(Function p0) { return Converter.super.liftFunction(p0); }
    @Override public final Object chainTree(Object p0, Object p1) { return Converter.super.chainTree(p0, p1); }
    /**
     * Lifting here delegates to lowerNode instead of a default.
     */
    @Override public final Monad lift(Monad m) { return lowerNode(m); }

    /**
     * Plain cast: a non-Collected argument throws ClassCastException.
     */
    @Override public final Collected asCollection(Object p0) { return (Collected) p0; }
    /**
     * Fold that buffers all elements in a Drain and then loops, so there is no recursion per
     * element. When m is empty, the result is just p1.apply().
     */
    @Override public final Object combineLazy(Object p0, Supplier p1, BiFunction p2) {
    Collected m = (Collected) p0;
    Drain d = new Drain();
    m.forEach((Function & Serializable & Holder) o -> d.push((Object) o));
    // The seed is forced exactly once, before any element is combined.
    Object result = p1.apply();
    while (!d.isEmpty()) {
        // The lambda below can only capture an effectively final local, and result is reassigned
        // on every pass. Copying it into carry first is required.
        Object carry = result;
        result = p2.apply(d.pop(), (Supplier & Serializable & Holder) () -> carry);
    }
    return result; }
    /**
     * Left fold over the collection, with p1 as the starting value.
     */
    @Override public final Object zipValues(Object p0, Object p1, BiFunction p2) { Collected m = (Collected) p0; return m.foldLeft(p1, p2); }

    /**
     * Builds an effect that threads one state through the effects produced by p1 for each element,
     * in order. The result pairs the final state with the collected outputs. When m is empty, it
     * yields the input state and an empty result.
     */
    @Override public final Effect wrapEffect(Object p0, Function p1) { Collected m = (Collected) p0; return Wrapping.fromFunction((Function & Serializable & Holder) o -> {
        // Created inside the effect function, so repeated runs share neither the builder nor the
        // state.
        ArrayBuilder builder = new ArrayBuilder();
        // A Cell holds the state because the per-item lambda cannot reassign a captured local.
        Cell state = Cell.of(o);
        m.forEach((Function & Serializable & Holder) item -> {
            // Each step's effect must return a Pair of (new state, output) and runs in the default
            // scope from EffectFactory.
            Pair step = (Pair) ((Effect) p1.apply(item)).run(state.value, (Scope) EffectFactory.INSTANCE.defaultScope());
            builder.add(step.second());
            state.value = step.first();
            // forEach needs a return value. Done.INSTANCE carries no information.
            return Done.INSTANCE;
        });
        return new Pair(state.value, builder.result()); }); }
    /**
     * The list is reversed and then folded from the left with prepend, so the original order
     * survives. The seed is inner's unit of the empty base. Example with [a, b]: after b the
     * result is [p1(b)], after a it is [p1(a), p1(b)].
     */
    @Override public final Object bindLazy(Object p0, Function p1, Monad p2) { Collected m = (Collected) p0; Monad inner = p2; return m.reverse().foldLeft(inner.toCollection((Supplier & Serializable & Holder) () -> EmptyCollected.INSTANCE), (BiFunction & Serializable & Holder) (acc, o) -> inner.mapLazy((Supplier & Serializable & Holder) () -> p1.apply(o), (Supplier & Serializable & Holder) () -> acc, (BiFunction & Serializable & Holder) (value, rest) -> ((Collected) rest).prepend(value))); }
    /**
     * Element-wise map, building a new Collected through CollectedFactory.
     */
    @Override public final Object wrapLazy(Object p0, Function p1) { Collected m = (Collected) p0; return (Collected) m.map(p1, CollectedFactory.INSTANCE.builder()); }
    /**
     * p1 must return something flatMap accepts per element. The pieces are concatenated through
     * CollectedFactory.
     */
    @Override public final Object flattenLazy(Object p0, Function p1) { Collected m = (Collected) p0; return (Collected) m.flatMap(p1, CollectedFactory.INSTANCE.builder()); }
    /**
     * Forces v once and prepends the value to the empty base, giving a one-element collection.
     */
    @Override public final Object toCollection(Supplier v) { Object o = v.apply(); return EmptyCollected.INSTANCE.prepend(o); }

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
