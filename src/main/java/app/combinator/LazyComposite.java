/*
 * Implements the lazy operations over Supplier thunks, where a value of this structure is a
 * Supplier. toCollection hands the given Supplier back as is. wrapLazy and flattenLazy return new
 * Suppliers that defer all work until applied, while combineLazy and bindLazy force their input at
 * call time. The other overrides delegate to defaults from Deferred, Monad, Chain, Handler, Boxer
 * and Converter, each naming the supertype it uses. The constructor then registers this instance
 * with its companion objects.
 */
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
 * Each one-line override below names the supertype whose default is used. Changing the named
 * interface changes which implementation runs, even though the signature stays the same.
 */
public final class LazyComposite implements ProcessingContext, DeferredEffect, Shaped, Scope, Handler, Deferred, Monad, Chain, Boxer, Converter {

    @Override public final Object pairLazy(Supplier value, Supplier function) { return Deferred.super.pairLazy(value, function); }
    @Override public final Object voided(Object fa) { return Deferred.super.voided(fa); }

    /**
     * defer, mapLazy, bindWith and lift take Monad's defaults. In Interpreter, the same members
     * come from Node, and lift goes through composeWith instead.
     */
    @Override public final Object defer(Supplier fa) { return Monad.super.defer(fa); }
    @Override public final Object mapLazy(Supplier first, Supplier second, BiFunction combine) { return Monad.super.mapLazy(first, second, combine); }
    @Override public final Object bindWith(Object fa, Function f, Handler handler) { return Monad.super.bindWith(fa, f, handler); }
    @Override public final Monad lift(Monad other) { return Monad.super.lift(other); }
    /**
     * foldWith, sequence, liftBinary and monad come from Chain, as they do in Interpreter.
     */
    @Override public final Object foldWith(Supplier first, Supplier second, Object value) { return Chain.super.foldWith(first, second, value); }
    @Override public final Object sequence(Supplier first, Supplier second) { return Chain.super.sequence(first, second); }
    @Override public final BiFunction liftBinary(BiFunction f) { return Chain.super.liftBinary(f); }
    @Override public final Monad monad() { return Chain.super.monad(); }
    /**
     * Handler's defaults serve every operation from toView through zipValues, including the view,
     * guarded-application and effect-threading members.
     */
    @Override public final View toView(Monad other) { return Handler.super.toView(other); }
    @Override public final Object flatMapView(Object fa, Function f, Monad inner) { return Handler.super.flatMapView(fa, f, inner); }
    @Override public final Object bindEval(Object fa, Function f, Guard guard) { return Handler.super.bindEval(fa, f, guard); }
    @Override public final Object applyGuarded(Object fa, Function f, Interp monoid) { return Handler.super.applyGuarded(fa, f, monoid); }
    @Override public final Object runWith(Object fa, Function f, Monad inner, Deferred apply) { return Handler.super.runWith(fa, f, inner, apply); }
    /**
     * wrapEffect and zipValues use Handler's defaults here, whereas Interpreter overrides both for
     * Collected lists with a state-threading effect and a left fold.
     */
    @Override public final Effect wrapEffect(Object fa, Function f) { return Handler.super.wrapEffect(fa, f); }
    @Override public final Pair chainWith(Object init, Object fa, Function f) { return Handler.super.chainWith(init, fa, f); }
    @Override public final Effect mapEffect(Object fa, Function f, Monad inner) { return Handler.super.mapEffect(fa, f, inner); }
    @Override public final Pair zipEffect(Object init, Object fa, BiFunction f) { return Handler.super.zipEffect(init, fa, f); }
    @Override public final Object zipValues(Object fa, Object seed, BiFunction f) { return Handler.super.zipValues(fa, seed, f); }
    /**
     * mapTree and applyDeferred come from Boxer.
     */
    @Override public final Object mapTree(Object fa, Function f, Monad inner) { return Boxer.super.mapTree(fa, f, inner); }
    @Override public final Object applyDeferred(Object fa, Supplier fallback, Function f) { return Boxer.super.applyDeferred(fa, fallback, f); }
    /**
     * asCollection uses Boxer's default, while Interpreter casts the argument to Collected.
     */
    @Override public final Collected asCollection(Object fa) { return Boxer.super.asCollection(fa); }
    /**
     * mapDeferredValue, liftFunction and chainTree come from Converter.
     */
    @Override public final Object mapDeferredValue(Object fa, Function f) { return Converter.super.mapDeferredValue(fa, f); }
    @Override public final Function liftFunction(Function f) { return Converter.super.liftFunction(f); }
    @Override public final Object chainTree(Object first, Object second) { return Converter.super.chainTree(first, second); }
    /**
     * Forces fa once, here. The second operand reaches f still unforced, so f decides whether seed
     * is ever evaluated.
     */
    @Override public final Object combineLazy(Object fa, Supplier seed, BiFunction f) { Supplier thunk = (Supplier) fa; return f.apply(thunk.apply(), seed); }
    /**
     * Forces fa now, not on demand. The function handed to inner's wrapLazy wraps each value o in
     * a Supplier that just returns o.
     */
    @Override public final Object bindLazy(Object fa, Function f, Monad inner) { Supplier thunk = (Supplier) fa; return MonadOps.of(inner).wrapLazy(f.apply(thunk.apply()), (Function & Serializable & Holder) o -> (Supplier & Serializable & Holder) () -> o); }
    /**
     * Returns a new Supplier without touching fa. Every apply of the result forces fa again and
     * re-applies f.
     */
    @Override public final Object wrapLazy(Object fa, Function f) { Supplier thunk = (Supplier) fa; return (Supplier & Serializable & Holder) () -> f.apply(thunk.apply()); }
    /**
     * f must return a Supplier, or the cast throws. The error surfaces only when the outer
     * Supplier is applied, because both forcings happen inside it.
     */
    @Override public final Object flattenLazy(Object ffa, Function f) { Supplier thunk = (Supplier) ffa; return (Supplier & Serializable & Holder) () -> ((Supplier) f.apply(thunk.apply())).apply(); }
    /**
     * The Supplier is returned unforced, so it is evaluated only when a later step applies it.
     * Unlike Interpreter, it is not wrapped in a one-element collection.
     */
    @Override public final Object toCollection(Supplier value) { return value; }

    /**
     * This instance reaches each companion during construction; the class declares no fields.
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
