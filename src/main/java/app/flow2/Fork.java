/*
 * Nests two Dispatch passes. Every item from primary(), left or right, goes through secondary()
 * with the same handlers and algebra, so secondary() alone picks the final handler.
 */
package app.flow2;

import app.core.Function;
import app.core.Holder;

import java.io.Serializable;

public interface Fork extends Dispatch, Branching, Pairing {
   Dispatch primary();

   Dispatch secondary();

   @Override
   default Object apply(Object value, Function onLeft, Function onRight, Algebra algebra) {
      return this.primary().apply(value, (Function & Serializable & Holder)(item) -> this.secondary().apply(item, onLeft, onRight, algebra), (Function & Serializable & Holder)(item) -> this.secondary().apply(item, onLeft, onRight, algebra), algebra);
   }
}
