/*
 * Declares fork, join and unfork of a task, and a forking-support check.
 */
package app.core.view.tasks;

public interface ForkJoinSupport {

    void forkTask();

    void joinTask();

    boolean tryUnforkTask();

    boolean supportsForking();

}
