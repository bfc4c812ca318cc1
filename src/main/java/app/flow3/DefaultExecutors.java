/*
 * Holds the process-wide thread factory and executor service, built when the class loads. The
 * static block runs the private constructor, and its instance initializers run in textual order,
 * so INSTANCE is assigned first. The pool is fixed at max(4, available processors) daemon threads:
 * 2 cores give 4 threads and 16 give 16.
 */
package app.flow3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class DefaultExecutors implements ExecutorConfig {
    
    public static DefaultExecutors INSTANCE;
    
    static {
        new DefaultExecutors();
    }
    
    {
        INSTANCE = this;
    }
    
    private ThreadFactory threadFactory;
    private ExecutorService executorService;
    
    {
        new ConsoleLayer();
        new ClockLayer();
        new RandomLayer();
        new SystemLayer();
        new ForkJoinLayer();
    }
    
    {
        // Has to come before the pool is made, because the next line reads getThreadFactory and a
        // null factory would make newFixedThreadPool throw.
        setThreadFactory(new DaemonThreadFactory());
        setExecutorService(Executors.newFixedThreadPool(Math.max(4, Runtime.getRuntime().availableProcessors()), getThreadFactory()));
        Executors.newScheduledThreadPool(1, getThreadFactory());
        toLayer(getExecutorService());
    }
    
    @Override
    public final ThreadFactory getThreadFactory() {
        return threadFactory;
    }
    
    @Override
    public final ExecutorService getExecutorService() {
        return executorService;
    }
    
    @Override
    public final void setThreadFactory(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }
    
    @Override
    public final void setExecutorService(ExecutorService executorService) {
        this.executorService = executorService;
    }
    
    private DefaultExecutors() {
    }
    
}
