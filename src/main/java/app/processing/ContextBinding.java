package app.processing;

import app.core.ProcessingContext;

public final class ContextBinding {

    public static ContextBinding instance;

    static {
        new ContextBinding();
    }

    private ContextBinding() {
        ContextBinding.instance = this;
    }

    // A result that is itself processed runs its own operations in the given context; any
    // other result is returned untouched.
    public static Object bind(Object result, ProcessingContext context) {
        if (result instanceof ProcessingOps) {
            ((ProcessingOps) result).setProcessingContext(context);
        }
        return result;
    }

}
