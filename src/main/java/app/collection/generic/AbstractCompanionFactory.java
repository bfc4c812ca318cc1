/*
 * A companion factory base that subclasses complete with a builder for empty collections.
 */
package app.collection.generic;

import app.processing.ProcessingBuilder;

public abstract class AbstractCompanionFactory implements CompanionFactory {

    public abstract ProcessingBuilder emptyBuilder();

}
