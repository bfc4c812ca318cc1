package parser.input;

import app.delegate.StringOps;

/**
 * Reads strings: the symbols are the boxed chars, and a string shows as a quoted literal.
 */
public final class StringSource implements InputSource {
  public static StringSource INSTANCE;

  static {
    new StringSource();
  }

  private StringSource() { INSTANCE = this; }

  @Override
  public final Object charAt(Object value, int i) {
    return Character.valueOf(((String) value).charAt(i));
  }
  
  @Override
  public final Object slice(Object value, int start, int end) {
    return ((String) value).substring(start, end);
  }
  
  @Override
  public final int length(Object value) {
    return ((String) value).length();
  }
  
  @Override
  public final String render(Object value) {
    return StringEscaper.quote(new StringOps((String) value), false);
  }
}
