package app.core.view.tasks;

/**
 * A task handed to a fork/join pool, with the work it runs.
 */
public interface RunningTask {

    void forkTask();

    void joinTask();

    ForkTask body();

}
