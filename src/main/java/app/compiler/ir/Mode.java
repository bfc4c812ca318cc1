/*
 * A single Mode object, built once by the static initializer; its constructor publishes it through
 * INSTANCE.
 */
package app.compiler.ir;

public final class Mode {
  public static Mode INSTANCE;

  static {
    new Mode();
  }

  private Mode() {
    INSTANCE = this;
  }
}
