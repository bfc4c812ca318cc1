package app.collection.generic;

import app.array.ElementBuilder;

/**
 * Gives the builder that a result made from the given collection is built with.
 */
public interface BuilderFactory {

    ElementBuilder builderFor(Object from);

}
