package app.core.system.process;

/**
 * A process described but not yet started.
 */
public interface ProcessSpec {

    /**
     * Starts the process with this JVM's standard streams, waits for it and gives its exit code.
     */
    int run();

}
