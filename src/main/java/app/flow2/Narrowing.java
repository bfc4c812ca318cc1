package app.flow2;

public final class Narrowing {
   private Narrowing() {
   }

   // lets a caller cast the result to the narrower type it knows the value has
   public static Object narrow(Object x) {
      return x;
   }
}
