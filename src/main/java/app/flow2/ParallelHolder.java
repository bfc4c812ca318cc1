/*
 * Rejects a null Shaped with NullPointerException and keeps no reference.
 */
package app.flow2;

import app.core.ProcessingContext;

public final class ParallelHolder implements ProcessingContext {
   public ParallelHolder(Shaped shaped) {
      if (shaped == null) {
         throw null;
      }
   }
}
