package app.flow2;

import app.core.Function;
import core.BiFunction;
import core.Supplier;
import flow.Algebra;
import flow.Context;

/**
 * The instance over Either values: flatMap goes on from a Right and keeps a Left.
 */
public final class Root implements Context, Algebra {
   @Override
   public Object suspend(Supplier thunk) {
      return new Right(thunk.apply());
   }

   @Override
   public Object flatMap(Object value, Function function) {
      return ((Either) value).flatMap(function);
   }

   @Override
   public Object map2Lazy(Supplier first, Supplier second, BiFunction combiner) {
      return Algebra.super.map2Lazy(first, second, combiner);
   }
}
