package app.flow2;

public final class Equalities {
   public static Equalities INSTANCE;

   static {
      new Equalities();
   }

   public static Equality of(Equality equality) {
      return equality;
   }

   /**
    * Returns a new ObjectEquality on every call.
    */
   public static Equality defaultEquality() {
      return new ObjectEquality();
   }

   private Equalities() {
      // Class initialisation sets INSTANCE and then builds a ModuleRegistry, which runs its module
      // constructors.
      INSTANCE = this;
      new ModuleRegistry();
   }
}
