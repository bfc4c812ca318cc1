package app.align;

import app.view.array.Key;

public abstract class BaseDef {
   /**
    * Starts false; markInitialized sets it once a definition is reached.
    */
   private boolean initialized = false;

   public abstract int getIndex();

   public abstract Key getUses();

   public abstract Key getUsedBy();

   public final boolean getInitialized() {
      return this.initialized;
   }

   public final void setInitialized(boolean value) {
      this.initialized = value;
   }
}
