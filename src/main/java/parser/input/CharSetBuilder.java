/*
 * Turns a symbol set into a compact bitmap. It gathers the set's symbols into a buffer, finds the
 * lowest and highest alphabet index, and sets one bit per symbol relative to the lowest. The
 * Triple holds min, max and the int array, in the same order as CharSetBitmap's first three
 * constructor arguments.
 */
package parser.input;

import app.core.Triple;

public final class CharSetBuilder {
  public static CharSetBuilder INSTANCE;

  static {
    new CharSetBuilder();
  }

  public CharSetBuilder() { INSTANCE = this; }

  public static Triple build(AlphabetSet charSet, Alphabet alpha) {
    e.b.e.GrowableBuffer collector = (e.b.e.GrowableBuffer) e.b.e.BufferFactory.INSTANCE.newBuffer();
    charSet.forEach(new AppendingConsumer(collector));
    int min = alpha.indexOf(collector.min(alpha.domain()));
    int max = alpha.indexOf(collector.max(alpha.domain()));
    int range = max - min;
    // One int is needed for every 32 indices; for example, min 97 and max 122 give a range of 25
    // and a single word.
    int[] bits = new int[range / 32 + 1];
    {
      int i = 0;
      for (int length = collector.length(); i < length; i++) {
        Object ch = collector.elementAt(i);
        int index = alpha.indexOf(ch) - min;
        bits[index >> 5] |= 1 << (alpha.indexOf(ch) - min & 0x1F);
      }
    }
    return new Triple(Integer.valueOf(min), Integer.valueOf(max), bits);
  }
}
