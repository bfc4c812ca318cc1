/*
 * A symbol set made of the alphabet's symbols that pass a predicate. forEach walks the whole
 * alphabet, and a FilteredConsumer forwards only the accepted symbols to the sink.
 */
package parser.input;

import app.core.n;

public final class FilteredAlphabet extends AlphabetSet {
  private final n predicate;
  private final Alphabet alphabet;

  @Override
  public final void forEach(CharConsumer sink) {
    alphabet.forEach(new FilteredConsumer(predicate, sink));
  }

  public FilteredAlphabet(n predicate, Alphabet alphabet) {
    super();
    this.predicate = predicate;
    this.alphabet = alphabet;
  }
}
