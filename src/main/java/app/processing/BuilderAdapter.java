package app.processing;

import app.array.ElementBuilder;
import app.collection.generic.BuilderFactory;
import app.collection.generic.GenericFactory;

/**
 * A factory's combiners seen as a BuilderFactory, whatever collection the result is made from.
 */
public final class BuilderAdapter implements BuilderFactory {

    private final GenericFactory factory;

    public BuilderAdapter(GenericFactory factory) {
        this.factory = factory;
    }

    @Override
    public ElementBuilder builderFor(Object from) {
        return factory.createCombiner();
    }

}
