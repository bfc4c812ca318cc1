package app.flow;

import app.core.ProcessingContext;

public final class RewriterHolder {
   public static RewriterHolder instance;
   private final ProcessingContext delegate;

   static {
      // Runs once when the class loads, and the constructor itself stores it in instance.
      new RewriterHolder();
   }

   public final ProcessingContext delegate() {
      return this.delegate;
   }

   private RewriterHolder() {
      instance = this;
      this.delegate = new DefaultRewriter();
   }

}
