package app.flow2;

/**
 * Marks a stream as one whose nodes are joined position by position. The mark is only in the
 * static types, so run and wrap return their argument.
 */
public final class Runner {
   public final Object run(Object stream) {
      return stream;
   }

   public static Object wrap(Object stream) {
      return stream;
   }

   Runner() {
   }
}
