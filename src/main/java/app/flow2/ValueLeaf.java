package app.flow2;

import app.core.BinaryFunction;
import app.core.Function;
import app.core.QuadFunction;
import app.core.Supplier;

public final class ValueLeaf extends Pipeline {
   private final Object value;
   private final Supplier lazyValue;

   @Override
   public final Object interpret(Function onRoot, BinaryFunction onValue, QuadFunction onBranch) {
      // Only onValue runs. The lazy value is forced on every interpret call; this class caches
      // nothing.
      return onValue.apply(this.value, this.lazyValue.apply());
   }

   public ValueLeaf(Object value, Supplier lazyValue, Env env) {
      super(env);
      this.value = value;
      this.lazyValue = lazyValue;
   }
}
