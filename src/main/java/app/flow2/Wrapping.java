package app.flow2;

import app.combinator.Effect;
import app.core.Function;

public final class Wrapping {
   private Wrapping() {
   }

   // f maps a state to Pair(next state, output)
   public static Effect fromFunction(Function f) {
      return (state, scope) -> f.apply(state);
   }
}
