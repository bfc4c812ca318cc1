/*
 * Adds mutable access to a thread factory and an executor service on top of toLayer;
 * DefaultExecutors implements it with plain fields.
 */
package app.flow3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorConfig extends ExecutorBinding {
    
    public abstract void setThreadFactory(ThreadFactory threadFactory);
    
    public abstract void setExecutorService(ExecutorService executorService);
    
    public abstract ThreadFactory getThreadFactory();
    
    public abstract ExecutorService getExecutorService();
    
}
