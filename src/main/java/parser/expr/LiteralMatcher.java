package parser.expr;

import org.a.c.F;

import parser.input.InputSource;
import parser.input.ParserInput;

public final class LiteralMatcher {
  public static LiteralMatcher INSTANCE;

  static {
    new LiteralMatcher();
  }

  private LiteralMatcher() { INSTANCE = this; }

  /**
   * True when every symbol of value, read through repr, stands in the input from index on. Input
   * that ends before the value does is a mismatch.
   */
  public final boolean matches(ParserInput in, Object value, int index, InputSource repr) {
    for (int i = 0, length = repr.length(value); i < length; i++) {
      if (!in.hasIndex(index + i) || !F.areEqual(in.charAt(index + i), repr.charAt(value, i))) {
        return false;
      }
    }
    return true;
  }
}
