package parser.input;

/**
 * The text a parse runs over, read by index.
 */
public abstract class ParserInput {
  public abstract InputSource getInput();
  
  public abstract Object charAt(int i);
  
  public abstract Object slice(int start, int end);
  
  public abstract int length();
  
  public abstract int size();
  
  public abstract boolean hasIndex(int i);
}
