package app.combinator;

import flow.Guard;

public final class ContextHolder implements Sink, ModuleSupport {
    public static ContextHolder instance;

    /**
     * Null until register is called.
     */
    private Guard context;

    static {
        new ContextHolder();
    }

    public Guard getContext() {
        return context;
    }

    @Override
    public void register(Guard context) {
        this.context = context;
    }

    /**
     * instance is assigned before Sink.install receives this.
     */
    private ContextHolder() {
        instance = this;
        Sink.install(this);
    }
}
