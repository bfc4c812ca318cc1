/*
 * Declares asynchronous and synchronous running of a ForkTask, plus a parallelism level.
 */
package app.core.view.tasks;

import app.core.Func0;

public interface TaskExecutor {

    Func0 executeAsync(ForkTask task);

    Object executeSync(ForkTask task);

    int parallelismLevel();

}
