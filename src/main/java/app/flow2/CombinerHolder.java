package app.flow2;

public final class CombinerHolder {
   public CombinerHolder(Reduction reduction) {
      // A null argument throws NullPointerException. The argument is not kept.
      if (reduction == null) {
         throw null;
      }
   }
}
