/*
 * Tests membership in a set of symbols stored as a bitmap over the alphabet-index range from min
 * to max, the layout CharSetBuilder produces. apply boxes the result of contains so the object can
 * serve as a predicate.
 */
package parser.input;

import app.core.n;

public final class CharSetBitmap implements n {
  private final int[] bits;
  private final int min;
  private final int max;
  private final Alphabet alphabet;
  public final boolean contains(Object symbol) {
    int indexed = this.alphabet.indexOf(symbol);
    // Indices outside min..max are rejected before the array is read, so they never index past it.
    if (indexed > this.max || indexed < this.min) {
      return false;
    } else {
      // one bit per alphabet index, counted from min
      int idx = indexed - this.min;
      // The word is idx/32 and the bit is idx mod 32; for example, idx 37 checks bit 5 of bits[1].
      return (this.bits[idx >> 5] & 1 << (idx & 0x1F)) != 0;
    }
  }
  
  @Override
  public final Object apply(Object symbol) {
    return Boolean.valueOf(contains(symbol));
  }
  
  public CharSetBitmap(int[] bits, int min, int max, Alphabet alphabet) {
    this.bits = bits;
    this.min = min;
    this.max = max;
    this.alphabet = alphabet;
    n.$init$(this);
  }
}
