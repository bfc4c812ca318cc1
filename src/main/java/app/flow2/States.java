package app.flow2;

import app.core.Function;

public final class States {
   private States() {
   }

   // f maps a state to Pair(next state, output)
   public static State of(Function f) {
      return (state, evaluator) -> f.apply(state);
   }
}
