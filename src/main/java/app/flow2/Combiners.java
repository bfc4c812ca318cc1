package app.flow2;

public final class Combiners {
   private Combiners() {
   }

   /**
    * The algebra must also map its values; one that is not a Combiner throws ClassCastException.
    */
   public static Combiner of(Algebra algebra) {
      return (Combiner) algebra;
   }
}
