/*
 * Combiner factory that also makes combiners through newBuilder.
 */
package app.view.factory;

import app.view.split.Combiner;

public abstract class CollectionFactory extends CombinerFactory implements Companion {

    public abstract Combiner newBuilder();
}
