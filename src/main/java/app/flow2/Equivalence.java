package app.flow2;

public interface Equivalence extends Equality {
   // an equivalence that is not also an order has nothing to say beyond equal
   default Ordering compare(Object a, Object b) {
      throw new UnsupportedOperationException("compare");
   }

   // an order that gives an answer for every pair of values holds everywhere
   default boolean holds() {
      return isTotal();
   }

   @Override
   default boolean areEqual(Object a, Object b) {
      return compare(a, b) == OrderEqual.INSTANCE;
   }
}
