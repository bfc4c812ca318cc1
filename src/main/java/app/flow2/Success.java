/*
 * A one-field Outcome record holding a result. The inherited value() reads the result through
 * getField(0), and equality compares only that field.
 */
package app.flow2;

import app.core.support.RecordSupport;
import org.runtime.internal.Checks;

/**
 * Outcome record with exactly one field: the result.
 */
public final class Success extends Outcome {
   private final Object value;

   @Override
   public int fieldCount() {
      return 1;
   }

   @Override
   public Object getField(int index) {
      switch (index) {
         case 0:
            return this.value;
         default:
            // Any index other than 0 fails with the index as its message, for example "1".
            throw new IndexOutOfBoundsException(String.valueOf(index));
      }
   }

   @Override
   public boolean canEqual(Object other) {
      return other instanceof Success;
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
      // Values are compared with Checks.areEqual, and only another Success can be equal.
      return this == other || other instanceof Success && Checks.areEqual(this.value, ((Success)other).value);
   }

   public Success(Object value) {
      this.value = value;
   }
}
