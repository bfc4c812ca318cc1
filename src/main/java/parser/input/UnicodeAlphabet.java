package parser.input;

import app.core.J;
import e.f.ObjectOrdering;
import e.f.CharOrdering;

import org.a.c.F;

public final class UnicodeAlphabet implements Alphabet {
  public static UnicodeAlphabet INSTANCE;

  static {
    // Running the constructor stores the shared INSTANCE. Each later construction overwrites it.
    new UnicodeAlphabet();
  }

  public UnicodeAlphabet() { INSTANCE = this; }

  @Override
  public final int indexOf(Object x) {
    return F.c(x);
  }
  
  @Override
  public final void forEach(CharConsumer sink) {
    // Counts with an int so the loop visits all 65536 code units and still stops after 0xFFFF.
    for (int i = 0; i <= 65535; i++) {
      char codeUnit;
      codeUnit = (char) i;
      sink.accept(Character.valueOf(codeUnit));
    }
  }
  
  @Override
  public final ObjectOrdering domain() {
    return (ObjectOrdering) J.c(CharOrdering.a);
  }
}
