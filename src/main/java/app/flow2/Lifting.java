package app.flow2;

public final class Lifting {
   // an order is used as it is given
   public static Equivalence lift(Equivalence order) {
      return order;
   }

   public Lifting(Operations operations) {
      // A null argument throws NullPointerException. The argument is not kept.
      if (operations == null) {
         throw null;
      }
   }
}
