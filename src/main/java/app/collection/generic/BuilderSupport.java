/*
 * Routes the builder requests it defines to the companion's createCombiner, so they all go through
 * one factory method; only genericBuilder is left to the implementor.
 */
package app.collection.generic;

import app.array.ElementBuilder;
import app.processing.ProcessedCollection;
import app.processing.ProcessingBuilder;

/**
 * The builders of a collection, all taken from its companion.
 */
public interface BuilderSupport extends ProcessedCollection {

    CompanionFactory companion();

    ElementBuilder genericBuilder();

    @Override
    default ElementBuilder newBuilder() {
        // Compiles only because ProcessingBuilder is an ElementBuilder, which lets the combiner
        // stand in as the plain builder.
        return newProcessingBuilder();
    }

    default ProcessingBuilder newProcessingBuilder() {
        return companion().createCombiner();
    }

    default ProcessingBuilder genericCombiner() {
        return companion().createCombiner();
    }

    @Override
    default ProcessingBuilder combiner() {
        return newProcessingBuilder();
    }

}
