package app.flow2;

import app.core.BinaryFunction;
import app.core.Function;
import app.core.Holder;
import app.core.QuadFunction;
import app.core.Supplier;

import java.io.Serializable;

public final class LazyLeaf extends Pipeline {
   private final Lazy middle;
   private final Object measure;
   private final Step prefix;
   private final Step suffix;

   @Override
   public final Object interpret(Function onRoot, BinaryFunction onValue, QuadFunction onBranch) {
      // Only onBranch runs. The middle pipeline is handed over as a supplier, so it is fetched only
      // if the handler calls it.
      return onBranch.apply(this.measure, this.prefix, (Supplier & Serializable & Holder)() -> {
         return (Pipeline)this.middle.get();
      }, this.suffix);
   }

   public LazyLeaf(Object measure, Step prefix, Supplier middle, Step suffix, Env env) {
      super(env);
      this.measure = measure;
      this.prefix = prefix;
      this.suffix = suffix;
      Expressions.prepare(env);
      // interpret calls middle.get() on every request; any caching belongs to what LazyFactory
      // returns.
      this.middle = LazyFactory.of(middle);
   }
}
