package parser.input;

import e.f.G;

/**
 * Maps symbols to integer indexes and enumerates every symbol it holds.
 */
public interface Alphabet {
  public int indexOf(Object symbol);
  
  public void forEach(CharConsumer sink);
  
  public G domain();
}
