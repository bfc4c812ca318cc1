package app.flow2;

public final class Unwrapper {
   private Unwrapper() {
   }

   // Removes the mark Runner puts on; the value itself is unchanged.
   public static Object unwrap(Object stream) {
      return stream;
   }
}
