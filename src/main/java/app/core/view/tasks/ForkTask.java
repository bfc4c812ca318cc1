package app.core.view.tasks;

import app.core.Func0;
import app.core.ProcessingContext;

/**
 * A piece of work for a fork/join pool. A failure is kept rather than thrown where the work
 * runs, and comes out of rethrowFailure in the thread that waits for it.
 */
public final class ForkTask {

    private final Func0 work;
    private Object result;
    private Throwable failure;

    public ForkTask(Func0 work) { this.work = work; }

    void run() {
        try {
            result = work.apply();
        } catch (Throwable t) {
            failure = t;
        }
    }

    public Object result() { return result; }

    public void rethrowFailure() {
        if (failure != null) {
            throw ProcessingContext.rethrow(failure);
        }
    }

}
