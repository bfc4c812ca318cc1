/*
 * Gives each subclass its own NonEmptyAlgebra, built in the constructor.
 */
package app.flow2;

public abstract class ProviderBase extends Foundation {

  private final Sequencing algebra;

  public final Sequencing getAlgebra() {
    return algebra;
  }

  public ProviderBase() {
    algebra = new NonEmptyAlgebra();
  }
}
