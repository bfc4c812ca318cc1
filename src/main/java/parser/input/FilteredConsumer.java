package parser.input;

import app.core.n;

import org.a.c.F;

public final class FilteredConsumer extends CharConsumer {
  private final n predicate;
  private final CharConsumer sink;

  @Override
  public final void accept(Object symbol) {
    // Forwards symbol to the sink only when the predicate's result tests true.
    if (F.unboxBoolean(predicate.apply(symbol))) {
      sink.accept(symbol);
    }
  }

  public FilteredConsumer(n predicate, CharConsumer sink) {
    super();
    this.predicate = predicate;
    this.sink = sink;
  }
}
