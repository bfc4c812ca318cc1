package app.view.build;

import app.core.Function;
import app.view.parallel.factory.ParallelFlows;

/**
 * Lets the parallel flow factory serve as a builder, which receives the mapped elements as a list.
 */
public final class BuilderAdapter implements Function {
    private final ParallelFlows factory;

    public BuilderAdapter(ParallelFlows factory) {
        this.factory = factory;
    }

    @Override
    public final Object apply(Object items) {
        return factory.create((Iterable) items);
    }
}
