package app.collection.generic;

import app.array.ElementBuilder;
import app.processing.ProcessingBuilder;

/**
 * Makes the builders of one kind of collection.
 */
public interface GenericFactory {

    ElementBuilder createBuilder();

    ProcessingBuilder createCombiner();

}
