/*
 * Runs the wrapped command with inherited standard streams, blocks until it exits and returns its
 * exit code; toString shows the command list.
 */
package app.core.system.process;

import app.core.ProcessingContext;

import java.io.IOException;

/**
 * A process spec over one unstarted ProcessBuilder.
 */
public final class SimpleProcessSpec implements ProcessSpec {

    private final ProcessBuilder builder;

    public SimpleProcessSpec(ProcessSpecImpl impl, ProcessBuilder builder) { this.builder = builder; }

    @Override
    public int run() {
        try {
            return builder.inheritIO().start().waitFor();
        } catch (IOException | InterruptedException ex) {
            // Checked start and interrupt failures go to ProcessingContext.rethrow, since run
            // declares no checked exceptions.
            throw ProcessingContext.rethrow(ex);
        }
    }

    @Override
    public String toString() { return builder.command().toString(); }

}
