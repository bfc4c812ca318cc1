package app.flow2.combinator;

import app.flow2.Rendered;
import app.flow2.Renderer;

/**
 * A Renderer that hands every value to the one it wraps.
 */
public final class RendererAdapter implements Renderer {
   private final Renderer next;

   public RendererAdapter(Renderer next) {
      this.next = next;
   }

   @Override
   public Rendered render(Object value) {
      return next.render(value);
   }
}
