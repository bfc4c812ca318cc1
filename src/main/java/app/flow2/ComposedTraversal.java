package app.flow2;

/**
 * A traversal composed with an applicative.
 */
public final class ComposedTraversal {
   private final Object outer;
   private final Object inner;

   public ComposedTraversal(Object outer, Object inner) {
      this.outer = outer;
      this.inner = inner;
   }
}
