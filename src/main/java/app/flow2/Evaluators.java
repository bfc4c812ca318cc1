package app.flow2;

public final class Evaluators {
   public static Evaluators instance;
   private final Evaluator evaluator = new Evaluator() {
   };

   static {
      new Evaluators();
   }

   private Evaluators() {
      instance = this;
   }

   // States run directly, so the evaluator carries nothing
   public Evaluator defaultEvaluator() {
      return evaluator;
   }
}
