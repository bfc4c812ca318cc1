package app.flow3;

import app.core.Function;
import app.core.Holder;
import app.core.Supplier;
import app.core.Unit;
import app.flow2.Platform;

import java.util.concurrent.ExecutorService;

/**
 * Static factories for effects. The single instance also owns the platform.
 */
public final class Effects {
    
    public static Effects INSTANCE;
    
    static {
        new Effects();
    }
    
    {
        // This runs before the platform field and its initialize call, so INSTANCE is set first.
        INSTANCE = this;
    }
    
    private final Platform platform = new DefaultPlatform();
    
    public final Platform getPlatform() {
        return platform;
    }
    
    {
        platform.initialize();
    }
    
    public static Effect succeed(Object value) {
        return new NowEffect(value);
    }
    
    /**
     * thunk runs each time the effect is forced, not when it is built.
     */
    public static Effect suspend(Supplier thunk) {
        return new SuspendEffect((Supplier & java.io.Serializable & Holder) () -> 
            new NowEffect(thunk.apply()));
    }
    
    /**
     * thunk runs on an executor thread, and its result goes to the callback there.
     */
    public static Effect suspendOn(Supplier thunk, ExecutorService executor) {
        return new AsyncEffect((
            Function & java.io.Serializable & Holder) (Object callback) -> {
                executor.submit(new SubmitTask(thunk, (Function) callback));
                return Unit.INSTANCE;
            });
    }
    
    private Effects() {
    }
    
}
