package parser.input;

/**
 * A set of symbols that can only be enumerated.
 */
public abstract class AlphabetSet {
  public abstract void forEach(CharConsumer sink);
}
