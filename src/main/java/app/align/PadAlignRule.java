/*
 * Partial function that accepts only a TypedNode whose type is a PadType; isDefinedAt and
 * applyOrElse test the same condition, and any other input is handed to the fallback.
 */
package app.align;

import app.types.LongValue;
import app.types.PadType;
import app.core.au;

public final class PadAlignRule extends e.i.AbstractPartialFunction implements au {
   @Override
   public final boolean isDefinedAt(Object node) {
      return node instanceof TypedNode && ((TypedNode)node).getType() instanceof PadType;
   }

   @Override
   public final Object applyOrElse(Object node, e.Function1 fallback) {
      // Integer division truncates, so end 64 gives 7 and end 20 gives 1.
      if (node instanceof TypedNode && ((TypedNode)node).getType() instanceof PadType) {
         // a padding-typed node becomes its end divided by 8, minus one
         return new LongValue(((TypedNode)node).getEnd() / 8L - 1L);
      } else {
         return fallback.apply(node);
      }
   }
}
