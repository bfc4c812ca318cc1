/*
 * Equality backed by Checks.areEqual that reports itself as total. Its constructor passes it
 * through EqualityHolder's null check.
 */
package app.flow2;

import org.runtime.internal.Checks;

public final class ObjectEquality implements Equality {
   @Override
   public final boolean areEqual(Object first, Object second) {
      return Checks.areEqual(first, second);
   }

   @Override
   public final boolean isTotal() {
      return true;
   }

   public ObjectEquality() {
      new EqualityHolder(this);
   }
}
