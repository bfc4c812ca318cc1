package parser.input;

import app.core.aF;

public final class CharSetBuilder {
  public static CharSetBuilder INSTANCE;

  static {
    new CharSetBuilder();
  }

  public CharSetBuilder() { INSTANCE = this; }

  /**
   * Builds the min, max and bitmap triple laid out the way CharSetBitmap reads it.
   */
  public static aF build(AlphabetSet charSet, Alphabet alpha) {
    e.b.e.GrowableBuffer collector;
    collector = (e.b.e.GrowableBuffer) e.b.e.BufferFactory.a.newBuffer();
    charSet.forEach(new AppendingConsumer(collector));
    int min;
    min = alpha.indexOf(collector.min(alpha.domain()));
    int max;
    max = alpha.indexOf(collector.max(alpha.domain()));
    int[] bits;
    int range;
    range = max - min;
    // One int per 32 indexes plus one, e.g. min 65, max 122 gives range 57 and two words.
    bits = new int[range / 32 + 1];
    {
      int i;
      i = 0;
      for (int length = collector.length(); i < length; i++) {
        Object ch;
        ch = collector.b(i);
        int index;
        index = alpha.indexOf(ch) - min;
        // Word index>>5, bit index&31, relative to min.
        bits[index >> 5] |= 1 << (alpha.indexOf(ch) - min & 0x1F);
      }
    }
    return new aF(Integer.valueOf(min), Integer.valueOf(max), bits);
  }
}
