package app.flow3;

import app.core.Done;
import app.core.Empty;
import app.core.Function;
import app.core.Holder;
import app.core.MatchError;
import app.flow2.Failure;
import app.flow2.Outcome;
import app.flow2.Success;
import app.core.Supplier;
import app.core.i.Ref;
import app.core.Unit;
import app.flow2.Thunk;
import app.flow2.ThunkOps;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base of the effect description. Values are built from Now, Suspend, Async and the two Bind
 * forms, and nothing runs until unsafeRun, runInterruptibly or unsafeRunSync walks the chain.
 */
@SuppressWarnings("all")
public abstract class Effect {
    
    /**
     * Now and the Bind forms come back wrapped in a Suspend, so the function is applied, or the
     * chain regrouped, only when a runner forces it. A Bind form becomes the same first step with
     * this bind moved inside its own, so nesting never grows on the left.
     */
    public final Effect flatMap(Function bind) {
        if (this instanceof NowEffect)
            return new SuspendEffect((Supplier & java.io.Serializable & Holder) () -> (Effect) 
                bind.apply(((NowEffect) this).getValue()));
        else if (this instanceof SuspendEffect)
            return new BindSuspendEffect(((SuspendEffect) this).getThunk(), bind);
        else if (this instanceof AsyncEffect)
            return new BindAsyncEffect(((AsyncEffect) this).getBody(), bind);
        else if (this instanceof BindSuspendEffect)
            return new SuspendEffect((
                Supplier & java.io.Serializable & Holder) () -> new BindSuspendEffect(((BindSuspendEffect) this).getSuspend(), ((BindSuspendEffect) this).getBind().andThen(
                    (Function & java.io.Serializable & Holder) given -> 
                        ((Effect) given).flatMap(bind))));
        else if (this instanceof BindAsyncEffect)
            return new SuspendEffect((
                Supplier & java.io.Serializable & Holder) () -> new BindAsyncEffect(((BindAsyncEffect) this).getFirst(), ((BindAsyncEffect) this).getSecond().andThen(
                    (Function & java.io.Serializable & Holder) given -> 
                        ((Effect) given).flatMap(bind))));
        else
            throw new MatchError(this);
    }
    
    /**
     * The result is wrapped in a NowEffect through succeed, so mapping never runs the function
     * eagerly.
     */
    public final Effect map(Function fn) {
        return flatMap(fn.andThen(
            (Function & java.io.Serializable & Holder) result -> 
                Effects.succeed(result)));
    }
    
    /**
     * Synchronous steps are stepped in a loop on the calling thread. Async steps continue on
     * whichever thread calls their callback. fn must return a Thunk, which is run with Done.
     */
    public final void unsafeRun(Function fn) {
        var current = this;
        // Unwind synchronous steps until an immediate or asynchronous effect is reached
        while (true) {
            if (current instanceof SuspendEffect) {
                current = (Effect) ((SuspendEffect) current).getThunk().apply();
            } else if (current instanceof BindSuspendEffect) {
                // flatMap on the forced effect returns another Suspend or Bind form, so the loop
                // keeps going instead of recursing.
                current = ((Effect) ((BindSuspendEffect) current).getSuspend().apply()).flatMap(((BindSuspendEffect) current).getBind());
            } else {
                break;
            }
        }
        if (current instanceof NowEffect) {
            var result = ((NowEffect) current).getValue();
            var next = (Thunk) fn.apply(result);
            next.run(Done.INSTANCE.get());
        } else if (current instanceof AsyncEffect) {
            ((AsyncEffect) current).getBody().apply(fn);
        } else if (current instanceof BindAsyncEffect) {
            var body = ((BindAsyncEffect) current).getFirst();
            var bind = ((BindAsyncEffect) current).getSecond();
            // Once the async result arrives, second is applied inside a Thunk and the effect it
            // yields is run from the start with the same fn. A throw on the executor skips second;
            // a throw from second or a later step reaches fn as a Thrown, unless fn itself threw.
            body.apply((
                Function & java.io.Serializable & Holder) (Object result) -> result instanceof Thrown ? (Thunk) fn.apply(result) :
                    ThunkOps.INSTANCE.suspend((
                        Supplier & java.io.Serializable & Holder) () -> {
                            var reached = new AtomicBoolean();
                            try {
                                ((Effect) bind.apply(result)).unsafeRun((
                                    Function & java.io.Serializable & Holder) (Object value) -> {
                                        reached.set(true);
                                        return fn.apply(value);
                                    });
                            } catch (Throwable error) {
                                if (reached.get())
                                    throw error;
                                ((Thunk) fn.apply(new Thrown(error))).run(Done.INSTANCE.get());
                            }
                            return Unit.INSTANCE;
                        }));
        } else {
            // The loop stops only on Now, Async or BindAsync, so only another subclass gets here.
            throw new MatchError(current);
        }
    }
    
    // Same as unsafeRun, but stops as soon as the flag is set
    public final void runInterruptibly(Function fn, AtomicBoolean interrupted) {
        var current = this;
        while (true) {
            // The flag is read before every step, so the loop can stop with current still a
            // Suspend or BindSuspend.
            if (interrupted.get()) {
                break;
            } else if (current instanceof SuspendEffect) {
                current = (Effect) ((SuspendEffect) current).getThunk().apply();
            } else if (current instanceof BindSuspendEffect) {
                current = ((Effect) ((BindSuspendEffect) current).getSuspend().apply()).flatMap(((BindSuspendEffect) current).getBind());
            } else {
                break;
            }
        }
        if (current instanceof NowEffect) {
            var result = ((NowEffect) current).getValue();
            {
                // The flag is checked again because it may have been set during the last step.
                if (interrupted.get())
                    return;
            }
            var next = (Thunk) fn.apply(result);
            next.run(Done.INSTANCE.get());
        } else if (current instanceof AsyncEffect) {
            var body = ((AsyncEffect) current).getBody();
            {
                if (interrupted.get())
                    return;
            }
            body.apply((
                Function & java.io.Serializable & Holder) (Object result) -> {
                    // The callback may fire much later on another thread, so the flag is read at
                    // that point. A set flag yields a finished Unit thunk without calling fn.
                    if (interrupted.get())
                        return ThunkOps.INSTANCE.done(Unit.INSTANCE);
                    else
                        return (Thunk) fn.apply(result);
                });
        } else if (current instanceof BindAsyncEffect) {
            var body = ((BindAsyncEffect) current).getFirst();
            var bind = ((BindAsyncEffect) current).getSecond();
            {
                if (interrupted.get())
                    return;
            }
            body.apply((
                Function & java.io.Serializable & Holder) (Object result) -> {
                    if (interrupted.get())
                        return ThunkOps.INSTANCE.done(Unit.INSTANCE);
                    else if (result instanceof Thrown)
                        return (Thunk) fn.apply(result);
                    else
                        // As in unsafeRun, a throw from second or a later step reaches fn once.
                        return ThunkOps.INSTANCE.suspend((
                            Supplier & java.io.Serializable & Holder) () -> {
                                var reached = new AtomicBoolean();
                                try {
                                    ((Effect) bind.apply(result)).runInterruptibly((
                                        Function & java.io.Serializable & Holder) (Object value) -> {
                                            reached.set(true);
                                            return fn.apply(value);
                                        }, interrupted);
                                } catch (Throwable error) {
                                    if (reached.get() || interrupted.get())
                                        throw error;
                                    ((Thunk) fn.apply(new Thrown(error))).run(Done.INSTANCE.get());
                                }
                                return Unit.INSTANCE;
                            });
                });
        } else {
            // A loop stopped by the flag leaves a Suspend form here, which returns quietly instead
            // of throwing.
            if (interrupted.get())
                return;
            else
                throw new MatchError(current);
        }
    }
    
    /**
     * Adapts a plain result function to the Thunk-returning continuation that unsafeRun expects.
     */
    private void runWrapped(Function fn) {
        unsafeRun((
            Function & java.io.Serializable & Holder) (Object result) -> 
                ThunkOps.INSTANCE.done(fn.apply(result)));
    }
    
    /**
     * A NowEffect returns at once without a latch. Otherwise the caller blocks until the
     * continuation fires, and await never returns if it is never reached. A throw on an executor
     * thread is thrown here, while a Failure the effect returns is returned as its value.
     */
    public final Object unsafeRunSync() throws InterruptedException {
        if (this instanceof NowEffect)
            return ((NowEffect) this).getValue();
        else {
            var latch = new CountDownLatch(1);
            var ref = Ref.of(Empty.INSTANCE);
            runWrapped((
                Function & java.io.Serializable & Holder) (Object value) -> {
                    // The write comes before countDown, so the thread released from await sees it.
                    ref.value = value instanceof Thrown thrown ? new Failure(thrown.error()) : new Success(value);
                    latch.countDown();
                    return Unit.INSTANCE;
                });
            latch.await();
            return ((Outcome) ref.value).value();
        }
    }
    
}
