/*
 * Rejects a null ProcessingContext by throwing NullPointerException, and keeps no state.
 */
package app.flow2;

import app.core.ProcessingContext;

public final class TokenBinding {
   public TokenBinding(ProcessingContext context) {
      if (context == null) {
         throw null;
      }
   }
}
