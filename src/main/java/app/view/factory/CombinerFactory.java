/*
 * Abstract factory declaring newCombiner for making combiners.
 */
package app.view.factory;

import app.view.split.Combiner;

public abstract class CombinerFactory {

    public abstract Combiner newCombiner();
}
