package app.view.split;

import app.array.Builder;
import app.core.ProcessingContext;
import app.view.factory.Growable;

/**
 * A builder whose partial results, built apart, can be joined; the context it runs in is kept by
 * the implementing class through combinerContext and setCombinerContext.
 */
public interface Combiner extends Builder, Growable {

    ProcessingContext combinerContext();

    void setCombinerContext(ProcessingContext context);

    int size();

    Combiner combine(Combiner other);

    default ProcessingContext context() {
        return combinerContext();
    }

    default void setContext(ProcessingContext context) {
        setCombinerContext(context);
    }

    // a combiner holds state of its own, so two tasks never share one
    default boolean canBeShared() {
        return false;
    }

    // the result runs its own tasks in the context this combiner ran in
    default Object resultWithContext() {
        Object result = result();
        if (result instanceof IterableTemplate) {
            ((IterableTemplate) result).setTaskContext(context());
        }
        return result;
    }

    static void initialize(Combiner c) {
        c.setCombinerContext(SeqTemplate.DEFAULT);
    }
}
