package app.flow2;

import app.core.Supplier;

public final class NonEmptyConcat implements Zipper {

  /**
   * other is forced at once, and its result must be a NonEmpty.
   */
  @Override
  public final Object append(Object value, Supplier other) {
    NonEmpty nonEmpty = (NonEmpty) value;
    return nonEmpty.append((NonEmpty) other.apply());
  }

  public NonEmptyConcat() {
    // Created only for what its constructor does with this.
    new Concatenation(this);
  }
}
