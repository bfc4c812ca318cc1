/*
 * The alphabet of all 16-bit chars. A symbol's index is its char code, forEach visits all 65536
 * values in ascending order, and the ordering is the natural char ordering.
 */
package parser.input;

import app.core.Predef;
import e.f.ObjectOrdering;
import e.f.CharOrdering;

import org.a.c.F;

public final class UnicodeAlphabet implements Alphabet {
  public static UnicodeAlphabet INSTANCE;

  static {
    new UnicodeAlphabet();
  }

  public UnicodeAlphabet() { INSTANCE = this; }

  @Override
  public final int indexOf(Object symbol) {
    return F.unboxChar(symbol);
  }
  
  @Override
  public final void forEach(CharConsumer sink) {
    // The bound is inclusive so U+FFFF is visited; an int counter is used because a char counter
    // would wrap at MAX_VALUE and never end the loop.
    for (int i = 0; i <= Character.MAX_VALUE; i++) {
      sink.accept(Character.valueOf((char) i));
    }
  }
  
  @Override
  public final ObjectOrdering domain() {
    return (ObjectOrdering) Predef.identity(CharOrdering.INSTANCE);
  }
}
