package app.flow2;

import app.core.Supplier;

public final class NonEmptyConcat implements Zipper {

  /**
   * c is forced at once, and its result must be a NonEmpty.
   */
  @Override
  public final Object append(Object mv, Supplier c) {
    NonEmpty a = (NonEmpty) mv;
    return a.append((NonEmpty) c.apply());
  }

  public NonEmptyConcat() {
    // Created only for what its constructor does with this.
    new Concatenation(this);
  }
}
