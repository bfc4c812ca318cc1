package app.flow2;

import app.core.BinaryFunction;
import app.core.Function;
import app.core.QuadFunction;

public final class ConstLeaf extends Pipeline {
   private final Env env;

   @Override
   public final Object interpret(Function onRoot, BinaryFunction onValue, QuadFunction onBranch) {
      // Only onRoot runs, given env's current zero. onValue and onBranch are never called.
      return onRoot.apply(this.env.current().identity());
   }

   public ConstLeaf(Env env) {
      super(env);
      this.env = env;
   }
}
