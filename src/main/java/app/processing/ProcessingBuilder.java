package app.processing;

import app.array.ElementBuilder;

/**
 * A builder that parts of a collection fill separately; combine joins another one's elements
 * after its own.
 */
public interface ProcessingBuilder extends ElementBuilder {

    ProcessingBuilder combine(ProcessingBuilder other);

}
