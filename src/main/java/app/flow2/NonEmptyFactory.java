/*
 * Singleton factory for NonEmpty values. The static initializer runs the private constructor,
 * which stores the instance in INSTANCE.
 */
package app.flow2;

import app.view.Source;

public final class NonEmptyFactory extends ProviderBase {

  public static NonEmptyFactory INSTANCE;

  static {
    new NonEmptyFactory();
  }

  public final NonEmpty fromList(Object head, Source list) {
    return create(head, ChainFactory.INSTANCE.fromSource(list));
  }

  /**
   * Being static, create works even before INSTANCE is set.
   */
  public final static NonEmpty create(Object head, Chain tail) {
    return new NonEmpty(head, tail);
  }

  private NonEmptyFactory() {
     INSTANCE = this;
  }
}
