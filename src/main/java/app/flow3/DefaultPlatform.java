package app.flow3;

import app.flow2.Platform;

/**
 * The platform Effects starts with: the shared daemon pool of DefaultExecutors.
 */
public final class DefaultPlatform implements Platform {
    
    // Reading the pool loads DefaultExecutors, which builds the pool and its layers once.
    @Override
    public final void initialize() {
        DefaultExecutors.INSTANCE.getExecutorService();
    }
    
}
