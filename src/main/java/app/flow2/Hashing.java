package app.flow2;

public final class Hashing {
   public Hashing(Interp interp) {
      // A null interp throws NullPointerException. The interp is not kept.
      if (interp == null) {
         throw null;
      }
   }
}
