/*
 * Singleton created in its static block; each newCombiner call returns a fresh empty
 * BucketCombiner from Settings.createEmpty.
 */
package app.cache.page;

import app.view.factory.CombinerFactory;
import app.view.split.Combiner;

public final class VectorFactory extends CombinerFactory {
  public static VectorFactory instance;

  @Override
  public final Combiner newCombiner() {
    return Settings.createEmpty();
  }

  private VectorFactory() {
    instance = this;
  }

  static {
    new VectorFactory();
  }
}
