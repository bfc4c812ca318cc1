package app.flow2;

/**
 * Made by an effect instance for itself; the instance does not keep it.
 */
public final class ChoiceBinding {
   public ChoiceBinding(DeferredEffect instance) {
   }
}
