/*
 * Holds a variable's definition: its index, plus the uses and usedBy buffers that BlockBuilder's
 * link fills after construction. These three values are exposed through the Record interface, and
 * RecordSupport derives elements, hash and text from element and arity.
 */
package app.align;

import app.core.Holder;
import app.core.Record;
import app.flow.tree.NodeId;
import app.support.RecordSupport;
import app.view.RecordView;
import app.view.array.ExprBuffer;

public final class InstDef extends BaseDef implements Record, Holder {
   private final int index;
   private final ExprBuffer uses;
   private final ExprBuffer usedBy;

   @Override
   public final int getIndex() {
      return this.index;
   }

   @Override
   public final ExprBuffer getUses() {
      return this.uses;
   }

   @Override
   public final ExprBuffer getUsedBy() {
      return this.usedBy;
   }

   @Override
   public final String prefix() {
      return "InstDef";
   }

   @Override
   public final int arity() {
      return 3;
   }

   @Override
   public final Object element(int index) {
      // The three positions match arity, and anything else throws. The index comes back as a
      // NodeId, the same type as the table keys.
      switch(index) {
      case 0:
         return new NodeId(this.index);
      case 1:
         return this.uses;
      case 2:
         return this.usedBy;
      default:
         throw new IndexOutOfBoundsException(String.valueOf(index));
      }
   }

   @Override
   public final RecordView elements() {
      return RecordSupport.elements(this);
   }

   @Override
   public final boolean canEqual(Object other) {
      // Restricting to InstDef keeps an InstDef and a BlockDef with the same index from comparing
      // equal.
      return other instanceof InstDef;
   }

   @Override
   public final int hashCode() {
      return RecordSupport.hash(this);
   }

   @Override
   public final String toString() {
      return RecordSupport.describe(this);
   }

   @Override
   public final boolean equals(Object other) {
      // Equality compares index and both buffers, each null-safe; the inherited initialized flag
      // is ignored.
      if (this != other) {
         if (other instanceof InstDef) {
            InstDef that = (InstDef)other;
            if (this.index == that.index
                  && (this.uses == null ? that.uses == null : this.uses.equals(that.uses))
                  && (this.usedBy == null ? that.usedBy == null : this.usedBy.equals(that.usedBy))) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * The buffers are stored as given, so edges that link adds through the getters land in this
    * definition.
    */
   public InstDef(int index, ExprBuffer uses, ExprBuffer usedBy) {
      this.index = index;
      this.uses = uses;
      this.usedBy = usedBy;
   }
}
