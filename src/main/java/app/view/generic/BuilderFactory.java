package app.view.generic;

import app.array.Builder;

/**
 * Gives the builder for the result of a transformation of the collection from.
 */
public interface BuilderFactory {

    Builder apply(Object from);

}
