package app.flow3;

import app.core.Function;
import app.core.Holder;
import app.core.MatchError;
import core.Supplier;
import app.flow2.Either;
import flow.Failure;
import flow.Success;

import java.io.Serializable;

/**
 * Wraps an Effect whose result is an Either of a failure or a value.
 */
public final class Task {
    private final Effect inner;

    public final Effect getInner() {
        return inner;
    }

    /**
     * Binds: function must return a Task, and that Task's effect runs next.
     * A Failure passes through without calling function. Anything thrown by function, including a
     * cast failure on its result, becomes a Failure value.
     */
    public final Task flatMap(Function function) {
        return new Task(inner.flatMap((Function & Serializable & Holder) given -> {
            final Either result = (Either) given;
            if (result instanceof Failure) {
                final Throwable error = (Throwable) ((Failure) result).getValue();
                return Effects.succeed(new Failure(error));
            } else if (result instanceof Success) {
                final Object value = ((Success) result).getValue();
                Either attempted = Attempt.attempt((Supplier & Serializable & Holder) () -> (Task) function.apply(value));
                if (attempted instanceof Failure) {
                    return Effects.succeed(attempted);
                } else if (attempted instanceof Success) {
                    return ((Task) ((Success) attempted).getValue()).inner;
                } else {
                    throw new MatchError(attempted);
                }
            } else {
                throw new MatchError(result);
            }
        }));
    }

    /**
     * Applies function to a Success value and keeps the result as a Success. A throw becomes a
     * Failure, and Failures pass through untouched.
     */
    public final Task map(Function function) {
        return new Task(inner.map((Function & Serializable & Holder) given -> {
            final Either result = (Either) given;
            return result.flatMap((Function & Serializable & Holder) value -> Attempt.attempt((Supplier & Serializable & Holder) () -> function.apply(value)));
        }));
    }

    /**
     * Runs the effect synchronously. A Failure is rethrown as the original throwable, checked ones
     * included.
     */
    public final Object get() throws InterruptedException {
        Either result = (Either) inner.unsafeRunSync();
        if (result instanceof Failure) {
            // rethrow never returns; the throw keyword only tells the compiler that this branch
            // ends.
            throw rethrow((Throwable) ((Failure) result).getValue());
        }
        else if (result instanceof Success) {
            return ((Success) result).getValue();
        }
        else {
            throw new MatchError(result);
        }
    }

    public Task(Effect inner) {
        this.inner = inner;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
