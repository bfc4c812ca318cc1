/*
 * Outcome case carrying one value. It is exposed as a record with a single field, and its hashing,
 * text form and view all come from RecordSupport.
 */
package app.flow2;

import app.core.support.RecordSupport;
import app.view.RecordView;
import org.runtime.internal.Checks;

public final class Failure extends Outcome {
   private final Object value;

   public final Object getValue() {
      return this.value;
   }

   @Override
   public String name() {
      return "Failure";
   }

   @Override
   public int fieldCount() {
      return 1;
   }

   @Override
   public Object getField(int index) {
      // Only index 0 exists; any other index throws IndexOutOfBoundsException with the index as
      // its message.
      switch (index) {
         case 0:
            return this.value;
         default:
            throw new IndexOutOfBoundsException(String.valueOf(index));
      }
   }

   @Override
   public RecordView view() {
      return RecordSupport.toView(this);
   }

   @Override
   public boolean canEqual(Object other) {
      return other instanceof Failure;
   }

   @Override
   public int hashCode() {
      return RecordSupport.hashOf(this);
   }

   @Override
   public String toString() {
      return RecordSupport.describe(this);
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits. Otherwise the other object must be a Failure whose value matches
      // by Checks.areEqual, so two Failures holding equal values are equal.
      if (this == other) {
         return true;
      } else {
         if (other instanceof Failure) {
            if (Checks.areEqual(this.value, ((Failure)other).value)) {
               return true;
            }
         }

         return false;
      }
   }

   public Failure(Object value) {
      this.value = value;
   }
}
