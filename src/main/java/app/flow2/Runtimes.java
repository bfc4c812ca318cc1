/*
 * Holds one shared Runner, built once when the class loads and reached through INSTANCE.
 */
package app.flow2;

public final class Runtimes {
   public static Runtimes INSTANCE;

   static {
      new Runtimes();
   }

   private final Runner runner = new Runner();

   public final Runner current() {
      return this.runner;
   }

   private Runtimes() {
      INSTANCE = this;
   }
}
