package parser.input;

/**
 * Receives the symbols an alphabet or a set enumerates, one call per symbol.
 */
public abstract class CharConsumer {
  public abstract void accept(Object symbol);
}
