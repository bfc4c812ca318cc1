package app.flow2;

/**
 * A traversal seen through another instance.
 */
public final class View {
   private final Object outer;
   private final Object inner;

   public View(Object outer, Object inner) {
      this.outer = outer;
      this.inner = inner;
   }
}
