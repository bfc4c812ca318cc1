package app.combinator;

import app.flow2.Traversal;

public final class ContextHolder implements Sink, ModuleSupport {
    public static ContextHolder instance;

    /**
     * Null until setContext is called.
     */
    private Traversal context;

    static {
        new ContextHolder();
    }

    public Traversal getContext() {
        return context;
    }

    @Override
    public void setContext(Traversal context) {
        this.context = context;
    }

    /**
     * instance is assigned before Sink.init receives this.
     */
    private ContextHolder() {
        instance = this;
        Sink.init(this);
    }
}
