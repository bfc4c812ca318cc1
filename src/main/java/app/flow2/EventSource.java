/*
 * Construction only rejects a null effect with NullPointerException; nothing is stored.
 */
package app.flow2;

public final class EventSource {
   public EventSource(ContinuationEffect effect) {
      if (effect == null) {
         throw null;
      }
   }
}
