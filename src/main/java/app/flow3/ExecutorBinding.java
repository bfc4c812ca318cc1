/*
 * The default toLayer wraps any executor service in a new ExecutorLayer on every call.
 */
package app.flow3;

import app.core.ProcessingContext;

import java.util.concurrent.ExecutorService;

@SuppressWarnings("all")
public interface ExecutorBinding {
    
    public default ProcessingContext toLayer(ExecutorService service) {
        return new ExecutorLayer(service);
    }
    
}
