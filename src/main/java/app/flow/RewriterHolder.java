package app.flow;

import app.core.ProcessingContext;

public final class RewriterHolder {
   public static RewriterHolder MODULE$;
   private final ProcessingContext delegate;

   static {
      // Runs once when the class loads, and the constructor itself stores the instance in MODULE$.
      new RewriterHolder();
   }

   public final ProcessingContext delegate() {
      return this.delegate;
   }

   private RewriterHolder() {
      MODULE$ = this;
      this.delegate = new DefaultRewriter();
   }

}
