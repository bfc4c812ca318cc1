package app.flow2;

import app.view.Source;

/**
 * Singleton: the static block runs the constructor, which stores itself in INSTANCE.
 */
public final class ChainFactory {
   public static ChainFactory INSTANCE;

   static {
      new ChainFactory();
   }

   private final Chain nil = new Nil();

   public final Chain nil() {
      return this.nil;
   }

   public final Chain fromSource(Source source) {
      Chain reversed = this.nil;
      for (Object x : source) {
         reversed = reversed.prepend(x);
      }
      return reversed.reverse();
   }

   /**
    * The factory is the chains' own instance: FlowBinding ends the chains it rebuilds with nil().
    */
   public final ChainFactory algebra() {
      return this;
   }

   private ChainFactory() {
      INSTANCE = this;
   }
}
