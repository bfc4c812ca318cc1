package app.core.view.tasks;

import java.util.concurrent.RecursiveAction;

/**
 * Runs a ForkTask as a ForkJoinTask. Outside a pool, fork uses the common pool.
 */
public final class TaskWrapper extends RecursiveAction implements RunningTask {

    private final ForkTask body;

    // the context that asks for the wrapper is not needed to run it
    public TaskWrapper(Object context, ForkTask body) { this.body = body; }

    @Override
    protected void compute() { body.run(); }

    @Override
    public void forkTask() { fork(); }

    @Override
    public void joinTask() { join(); }

    @Override
    public ForkTask body() { return body; }

}
