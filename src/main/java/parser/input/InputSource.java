package parser.input;

/**
 * Knows how to read one kind of value as a sequence of symbols, and how to show it.
 */
public interface InputSource {
  public Object charAt(Object value, int i);
  
  public Object slice(Object value, int start, int end);
  
  public int length(Object value);
  
  public String render(Object value);
}
