package app.align;

import app.view.array.ExprBuffer;

public abstract class BaseDef {
   /**
    * Starts false; markInitialized sets it once a definition is reached.
    */
   private boolean initialized = false;

   public abstract int getIndex();

   public abstract ExprBuffer getUses();

   public abstract ExprBuffer getUsedBy();

   public final boolean getInitialized() {
      return this.initialized;
   }

   public final void setInitialized(boolean value) {
      this.initialized = value;
   }
}
