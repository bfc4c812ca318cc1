package app.flow3;

import app.core.Done;
import app.core.Function;
import app.core.Supplier;
import app.core.Unit;
import app.flow2.Thunk;

import java.util.concurrent.Callable;

/**
 * Runs the supplier on the executor thread, passes its result to the continuation, and runs the
 * returned Thunk on that same thread.
 */
@SuppressWarnings("all")
public final class SubmitTask implements Callable {
    
    private final Supplier thunk;
    private final Function continuation;
    
    @Override
    public final Object call() {
        Object result;
        try {
            result = thunk.apply();
        } catch (Throwable error) {
            // Nobody reads the Future of submit, so a throw would be lost and the runner left
            // waiting; the continuation gets it as a Thrown instead. Only the supplier is covered,
            // so a throw from the continuation cannot call it a second time.
            result = new Thrown(error);
        }
        var next = (Thunk) continuation.apply(result);
        next.run(Done.INSTANCE.get());
        return Unit.INSTANCE;
    }
    
    public SubmitTask(Supplier thunk, Function continuation) {
        this.thunk = thunk;
        this.continuation = continuation;
    }
    
}
