/*
 * A ProcessingContext that toLayer creates from an executor service; it holds no fields.
 */
package app.flow3;

import app.core.ProcessingContext;

import java.util.concurrent.ExecutorService;

public final class ExecutorLayer implements ProcessingContext {
    
    public ExecutorLayer(ExecutorService service) {
    }
    
}
