/*
 * Maps symbols to integer indices, visits every symbol through a consumer, and gives an ordering
 * over the symbols.
 */
package parser.input;

import e.f.ObjectOrdering;

public interface Alphabet {
  public int indexOf(Object symbol);
  
  public void forEach(CharConsumer sink);
  
  public ObjectOrdering domain();
}
