/*
 * A Deferred that keeps the Func1 it was given as its task.
 */
package app.core.deferred;

import app.core.Func1;

public final class DeferredTask implements Deferred {

    private final Func1 task;

    public DeferredTask(Func1 task) { this.task = task; }

}
