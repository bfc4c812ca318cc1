/*
 * An immutable pair with value equality: equals and hashCode both use the two parts, and Objects
 * handles null parts.
 */
package app.flow2;

import java.util.Objects;

/**
 * Two values; equal when both parts are equal.
 */
public final class FlowPair {
   private final Object left;
   private final Object right;

   public FlowPair(Object left, Object right) {
      this.left = left;
      this.right = right;
   }

   public Object left() {
      return left;
   }

   public Object right() {
      return right;
   }

   @Override
   public boolean equals(Object o) {
      // Objects.equals treats two null parts as equal, so FlowPair(null, x) equals another
      // FlowPair(null, x).
      return o instanceof FlowPair && Objects.equals(left, ((FlowPair) o).left) && Objects.equals(right, ((FlowPair) o).right);
   }

   @Override
   public int hashCode() {
      return Objects.hash(left, right);
   }
}
