package parser.input;

import app.core.J;
import app.array.GrowingBuffer;

public final class AppendingConsumer extends CharConsumer {
  private final GrowingBuffer sink;
  
  @Override
  public final void accept(Object symbol) {
    // Adds each visited symbol to the sink in the order visited.
    this.sink.appendAll(J.m_(new Object[] { symbol }));
  }
  
  public AppendingConsumer(GrowingBuffer sink) {
    this.sink = sink;
  }
}
