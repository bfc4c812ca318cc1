package parser.input;

import app.core.J;
import app.view.IndexedAccess;
import app.delegate.bw;
import app.array.bY;

import org.a.c.F;

public final class StringEscaper {
  public static StringEscaper INSTANCE;

  static {
    new StringEscaper();
  }

  private StringEscaper() { INSTANCE = this; }

  /**
   * Always returns true.
   */
  public static boolean isEnabled() {
    Boolean required;
    required = Boolean.valueOf(true);
    return required.booleanValue();
  }
  
  public static String quote(IndexedAccess str, boolean requireEscape) {
    bY out;
    out = new bY();
    // Output is always wrapped in double quotes, including for an empty input.
    out.f('"');
    int length = str.length();
    for (int i = 0; i < length; i++) {
      char ch;
      // The quote, the backslash and five control characters get short escapes before the general
      // rule applies.
      switch (ch = F.c(str.b(i))) {
        case '\"': out.g("\\\""); break;
        case '\\': out.g("\\\\"); break;
        case '\b': out.g("\\b"); break;
        case '\f': out.g("\\f"); break;
        case '\n': out.g("\\n"); break;
        case '\r': out.g("\\r"); break;
        case '\t': out.g("\\t"); break;
        default: {
          // control characters always, non-ASCII ones only when requested, become unicode escapes
          if (ch >= ' ' && (ch <= '~' || !requireEscape)) {
            out.f(ch);
          } else {
            out.g(new bw(J.b("\\u%04x")).b(J.m_(new Object[] { (int) ch })));
          }
          break;
        }
      }
    }
    out.f('"');
    return out.toString();
  }
}
