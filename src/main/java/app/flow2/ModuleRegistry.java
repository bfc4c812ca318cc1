/*
 * Constructing it creates four modules in a fixed order, each given this registry.
 */
package app.flow2;

public final class ModuleRegistry implements Registrar {
   public ModuleRegistry() {
      new CoreModule(this);
      new PredicateHolder(this);
      new LiftModule(this);
      new ExpressionModule(this);
   }
}
