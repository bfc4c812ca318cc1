package app.flow3;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import org.junit.jupiter.api.Test;

class ExecutorsTest {
    @Test
    void sharedDaemonPoolAndLayers() throws Exception {
        ExecutorService pool = DefaultExecutors.INSTANCE.getExecutorService();
        assertTrue(pool.submit(() -> Thread.currentThread().isDaemon()).get());
        assertEquals(Math.max(4, Runtime.getRuntime().availableProcessors()), ((ThreadPoolExecutor) pool).getMaximumPoolSize());
        assertTrue(new DaemonThreadFactory().newThread(() -> {}).isDaemon());
        assertNotSame(DefaultExecutors.INSTANCE.toLayer(pool), DefaultExecutors.INSTANCE.toLayer(pool));
    }
}
