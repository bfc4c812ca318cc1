/*
 * A singleton, created during class initialization, whose parallelism is the JVM's available
 * processor count.
 */
package app.core.view.tasks;

public final class TaskDefaults {

    public static TaskDefaults INSTANCE;

    private TaskDefaults() { INSTANCE = this; }

    static {
        new TaskDefaults();
    }

    public int parallelism() { return Runtime.getRuntime().availableProcessors(); }

}
