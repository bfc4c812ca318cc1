package app.combinator;

import app.core.BiFunction;
import app.core.Function;
import app.core.Holder;
import app.core.Pair;
import app.core.ProcessingContext;
import app.core.Supplier;
import app.delegate.Collected;
import app.flow2.Boxer;
import app.flow2.Converter;
import app.flow2.DeferredBinding;
import app.flow2.DeferredEffect;
import app.flow2.DeferredEffectBinding;
import app.flow2.Guard;
import app.flow2.Handler;
import app.flow2.HandlerBinding;
import app.flow2.Interp;
import app.flow2.LiftedHolder;
import app.flow2.Monad;
import app.flow2.MonadOps;
import app.flow2.NodeBinding;
import app.flow2.ParallelHolder;
import app.flow2.Scope;
import app.flow2.ScopeBinding;
import app.flow2.Shaped;
import app.flow2.ShapedBinding;
import app.flow2.Stepper;
import app.flow2.View;

import java.io.Serializable;

/**
 * Lazy context whose values are Suppliers. Nothing runs until a returned Supplier is applied, and
 * results are not cached: each apply re-runs the whole chain.
 */
public final class LazyComposite implements ProcessingContext, DeferredEffect, Shaped, Scope, Handler, Deferred, Monad, Chain, Boxer, Converter {

    /**
     * Each forwarder picks the default from the interface it names. Java requires such an explicit
     * choice when two inherited interfaces supply the same default.
     */
    @Override public final Object pairLazy(Supplier p0, Supplier p1) { return Deferred.super.pairLazy(p0, p1); }
    @Override public final Object passThrough(Object p0) { return Deferred.super.passThrough(p0); }

    @Override public final Object defer(Supplier p0) { return Monad.super.defer(p0); }
    @Override public final Object mapLazy(Supplier p0, Supplier p1, BiFunction p2) { return Monad.super.mapLazy(p0, p1, p2); }
    @Override public final Object bindWith(Object p0, Function p1, Handler p2) { return Monad.super.bindWith(p0, p1, p2); }
    @Override public final Monad lift(Monad p0) { return Monad.super.lift(p0); }
    @Override public final Object foldWith(Supplier p0, Supplier p1, Object p2) { return Chain.super.foldWith(p0, p1, p2); }
    @Override public final Object sequence(Supplier p0, Supplier p1) { return Chain.super.sequence(p0, p1); }
    @Override public final BiFunction liftBinary(BiFunction p0) { return Chain.super.liftBinary(p0); }
    @Override public final Monad unit() { return Chain.super.unit(); }
    @Override public final View toView(Monad p0) { return Handler.super.toView(p0); }
    @Override public final Object flatMapView(Object p0, Function p1, Monad p2) { return Handler.super.flatMapView(p0, p1, p2); }
    @Override public final Object bindEval(Object p0, Function p1, Guard p2) { return Handler.super.bindEval(p0, p1, p2); }
    @Override public final Object applyGuarded(Object p0, Function p1, Interp p2) { return Handler.super.applyGuarded(p0, p1, p2); }
    @Override public final Object runWith(Object p0, Function p1, Monad p2, Deferred p3) { return Handler.super.runWith(p0, p1, p2, p3); }
    @Override public final Effect wrapEffect(Object p0, Function p1) { return Handler.super.wrapEffect(p0, p1); }
    @Override public final Pair chainWith(Object p0, Object p1, Function p2) { return Handler.super.chainWith(p0, p1, p2); }
    @Override public final Effect mapEffect(Object p0, Function p1, Monad p2) { return Handler.super.mapEffect(p0, p1, p2); }
    @Override public final Pair zipEffect(Object p0, Object p1, BiFunction p2) { return Handler.super.zipEffect(p0, p1, p2); }
    @Override public final Object zipValues(Object p0, Object p1, BiFunction p2) { return Handler.super.zipValues(p0, p1, p2); }
    @Override public final Object mapTree(Object p0, Function p1, Monad p2) { return Boxer.super.mapTree(p0, p1, p2); }
    @Override public final Object applyDeferred(Object p0, Supplier p1, Function p2) { return Boxer.super.applyDeferred(p0, p1, p2); }
    @Override public final Collected asCollection(Object p0) { return Boxer.super.asCollection(p0); }
    @Override public final Object mapDeferredValue(Object p0, Function p1) { return Converter.super.mapDeferredValue(p0, p1); }
    @Override public final Function liftFunction(Function p0) { return Converter.super.liftFunction(p0); }
    @Override public final Object chainTree(Object p0, Object p1) { return Converter.super.chainTree(p0, p1); }
    /**
     * Forces mx once, here. The second operand reaches p0 still unforced, so p0 decides whether my
     * is ever evaluated.
     */
    @Override public final Object combineLazy(Object mx, Supplier my, BiFunction p0) { Supplier m = (Supplier) mx; return p0.apply(m.apply(), my); }
    /**
     * Forces mx now, not on demand. The function handed to inner's wrapLazy wraps each value o in
     * a Supplier that just returns o.
     */
    @Override public final Object bindLazy(Object mx, Function p0, Monad inner) { Supplier m = (Supplier) mx; return MonadOps.of(inner).wrapLazy(p0.apply(m.apply()), (Function & Serializable & Holder) o -> (Supplier & Serializable & Holder) () -> o); }
    /**
     * Returns a new Supplier without touching m. Every apply of the result forces m again and
     * re-applies p0.
     */
    @Override public final Object wrapLazy(Object mx, Function p0) { Supplier m = (Supplier) mx; return (Supplier & Serializable & Holder) () -> p0.apply(m.apply()); }
    /**
     * p0 must return a Supplier, or the cast throws. The error surfaces only when the outer
     * Supplier is applied, because both forcings happen inside it.
     */
    @Override public final Object flattenLazy(Object mmx, Function p0) { Supplier m = (Supplier) mmx; return (Supplier & Serializable & Holder) () -> ((Supplier) p0.apply(m.apply())).apply(); }
    /**
     * Already lazy, so the Supplier is returned as is and is not forced.
     */
    @Override public final Object toCollection(Supplier p0) { return p0; }

    /**
     * The created objects are not kept. Any effect comes from their constructors receiving this.
     */
    public LazyComposite() {
        // companion objects tied to this instance
        new Stepper(this);
        new HandlerBinding(this);
        new ParallelHolder(this);
        new NodeBinding(this);
        new DeferredBinding(this);
        new ScopeBinding(this);
        new DeferredEffectBinding(this);
        new LiftedHolder(this);
        new ShapedBinding(this);
    }

}
