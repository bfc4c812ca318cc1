package app.processing;

import app.array.ElementBuilder;
import app.collection.ElementCollection;

/**
 * A collection whose operations build their results with its own builders.
 */
public interface ProcessedCollection extends ElementCollection {

    ElementBuilder newBuilder();

    ProcessingBuilder combiner();

}
