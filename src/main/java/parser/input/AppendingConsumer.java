package parser.input;

import app.core.J;
import app.array.W;

public final class AppendingConsumer extends CharConsumer {
  private final W sink;
  
  @Override
  public final void accept(Object symbol) {
    // Adds each visited symbol to the sink in the order visited.
    this.sink.a(J.m_(new Object[] { symbol }));
  }
  
  public AppendingConsumer(W sink) {
    this.sink = sink;
  }
}
