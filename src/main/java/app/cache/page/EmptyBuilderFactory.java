/*
 * Singleton factory that hands out a fresh ListBuilder for both builder and combiner requests, so
 * the collections it serves are assembled into ListView results.
 */
package app.cache.page;

import app.array.Builder;
import app.core.Holder;
import app.view.factory.CollectionFactory;
import app.view.split.Combiner;

public final class EmptyBuilderFactory extends CollectionFactory implements Holder {
  public static EmptyBuilderFactory instance;

  @Override
  public final Combiner newBuilder() {
    return new ListBuilder();
  }

  @Override
  public final Combiner newCombiner() {
    return new ListBuilder();
  }

  @Override
  public final Builder createBuilder() {
    return newBuilder();
  }

  private EmptyBuilderFactory() {
    // Runs once from the static block, publishing the single instance.
    instance = this;
  }

  static {
    new EmptyBuilderFactory();
  }
}
