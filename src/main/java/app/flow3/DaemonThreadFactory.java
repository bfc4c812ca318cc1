/*
 * Makes threads through the JDK default factory and marks each one as a daemon, so pools built on
 * it do not keep the JVM running.
 */
package app.flow3;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

@SuppressWarnings("all")
public final class DaemonThreadFactory implements ThreadFactory {
    
    private final ThreadFactory delegate = Executors.defaultThreadFactory();
    
    @Override
    public final Thread newThread(Runnable runnable) {
        var thread = delegate.newThread(runnable);
        thread.setDaemon(true);
        return thread;
    }
    
}
