/*
 * The left case of an Either, exposed as a one-field record whose field 0 is the value. Hashing
 * and text go through RecordSupport, and equality compares the values with Checks.
 */
package app.flow2;

import app.core.support.RecordSupport;
import org.runtime.internal.Checks;

/**
 * Either record with exactly one field: the left value. A failed task result (flow.Failure) is a
 * Left too.
 */
public class Left extends Either {
   private final Object value;

   public final Object value() {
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
            // Any index other than 0 throws, with the index as the message.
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
      // The same instance is equal at once; because the check is instanceof Left, a subclass
      // instance can also equal a Left.
      return this == other || other instanceof Left && Checks.areEqual(this.value, ((Left)other).value);
   }

   public Left(Object value) {
      this.value = value;
   }
}
