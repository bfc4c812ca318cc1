package app.flow2;

import app.core.support.RecordSupport;
import org.runtime.internal.Checks;

/**
 * Either record with exactly one field: the right value. Every Right is a successful task result,
 * so one made by mapRight is still read as one.
 */
public final class Right extends Either implements flow.Success {
   private final Object value;

   public final Object value() {
      return this.value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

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
            throw new IndexOutOfBoundsException(String.valueOf(index));
      }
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
      return this == other || other instanceof Right && Checks.areEqual(this.value, ((Right)other).value);
   }

   public Right(Object value) {
      this.value = value;
   }
}
