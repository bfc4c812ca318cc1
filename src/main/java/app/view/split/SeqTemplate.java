package app.view.split;

import app.core.ProcessingContext;

public interface SeqTemplate {

    /**
     * The context collections and combiners start with; every member has a default.
     */
    ProcessingContext DEFAULT = new ProcessingContext() {};

    static void initialize(IterableTemplate t) {
        t.setTaskContext(DEFAULT);
    }
}
