/*
 * Collects each symbol it receives into the GrowingBuffer passed in, appending the symbol wrapped
 * as a one-element array.
 */
package parser.input;

import app.core.Predef;
import app.array.GrowingBuffer;

public final class AppendingConsumer extends CharConsumer {
  private final GrowingBuffer sink;
  
  @Override
  public final void accept(Object symbol) {
    this.sink.appendAll(Predef.wrapRefArray(new Object[] { symbol }));
  }
  
  public AppendingConsumer(GrowingBuffer sink) {
    this.sink = sink;
  }
}
