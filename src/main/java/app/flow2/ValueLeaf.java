package app.flow2;

import app.core.BinaryFunction;
import app.core.Function;
import app.core.QuadFunction;
import app.core.Supplier;

public final class ValueLeaf extends Pipeline {
   private final Object measure;
   private final Supplier element;

   @Override
   public final Object interpret(Function onRoot, BinaryFunction onValue, QuadFunction onBranch) {
      // Only onValue runs. The element's supplier is called on every interpret call; this class
      // caches nothing.
      return onValue.apply(this.measure, this.element.apply());
   }

   public ValueLeaf(Object measure, Supplier element, Env env) {
      super(env);
      this.measure = measure;
      this.element = element;
   }
}
