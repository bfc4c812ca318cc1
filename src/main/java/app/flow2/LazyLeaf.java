package app.flow2;

import app.core.BinaryFunction;
import app.core.Function;
import app.core.Holder;
import app.core.QuadFunction;
import app.core.Supplier;

import java.io.Serializable;

public final class LazyLeaf extends Pipeline {
   private final Lazy lazy;
   private final Object value;
   private final Step left;
   private final Step right;

   @Override
   public final Object interpret(Function onRoot, BinaryFunction onValue, QuadFunction onBranch) {
      // Only onBranch runs. The right pipeline is handed over as a supplier, so it is fetched only
      // if the handler calls it.
      return onBranch.apply(this.value, this.left, (Supplier & Serializable & Holder)() -> {
         return (Pipeline)this.lazy.get();
      }, this.right);
   }

   public LazyLeaf(Object value, Step left, Supplier lazyRight, Step right, Env env) {
      super(env);
      this.value = value;
      this.left = left;
      this.right = right;
      Expressions.prepare(env);
      // interpret calls lazy.get() on every request; any caching belongs to what LazyFactory
      // returns.
      this.lazy = LazyFactory.of(lazyRight);
   }
}
