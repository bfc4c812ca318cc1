/*
 * Checks that a task submitted to the default executor service runs on a daemon thread, reading
 * the flag back through the returned Future.
 */
package app.flow3;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ExecutorsTest {
    @Test
    void submittedTaskRunsOnDaemonThread() throws Exception {
        assertTrue(DefaultExecutors.INSTANCE.getExecutorService().submit(() -> Thread.currentThread().isDaemon()).get());
    }
}
