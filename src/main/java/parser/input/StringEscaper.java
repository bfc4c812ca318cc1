/*
 * Renders a character sequence as a double-quoted literal with Java-style escapes, building the
 * result in one pass with a StringBuilder. quote escapes the quote, the backslash and five control
 * characters by name. Other characters go through the default branch, which keeps them or writes a
 * unicode escape. isEnabled always returns true.
 */
package parser.input;

import app.core.Predef;
import app.view.IndexedAccess;
import app.delegate.StringOps;

import org.a.c.F;

public final class StringEscaper {
  public static StringEscaper INSTANCE;

  static {
    new StringEscaper();
  }

  private StringEscaper() { INSTANCE = this; }

  public static boolean isEnabled() {
    return true;
  }
  
  public static String quote(IndexedAccess str, boolean requireEscape) {
    StringBuilder out = new StringBuilder();
    out.append('"');
    int length = str.length();
    for (int i = 0; i < length; i++) {
      char ch;
      switch (ch = F.unboxChar(str.elementAt(i))) {
        case '\"': out.append("\\\""); break;
        case '\\': out.append("\\\\"); break;
        case '\b': out.append("\\b"); break;
        case '\f': out.append("\\f"); break;
        case '\n': out.append("\\n"); break;
        case '\r': out.append("\\r"); break;
        case '\t': out.append("\\t"); break;
        default: {
          // control characters always, non-ASCII ones only when requested, become unicode escapes
          if (ch >= ' ' && (ch <= '~' || !requireEscape)) {
            out.append(ch);
          } else {
            out.append(new StringOps(Predef.augmentString("\\u%04x")).format(Predef.wrapRefArray(new Object[] { (int) ch })));
          }
          break;
        }
      }
    }
    out.append('"');
    return out.toString();
  }
}
