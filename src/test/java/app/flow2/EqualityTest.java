/*
 * Checks the default Equality, which compares by value, allows null on either side and reports
 * itself total, and checks that Equalities.of returns it unchanged. The holders refuse a null
 * function at construction, and a lambda Equality reports itself not total. A Combinable built
 * from a binary op forces its lazy right operand before combining.
 */
package app.flow2;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EqualityTest {
   @Test
   void objectEqualityIsNullSafeAndTotal() {
      Equality equality = Equalities.defaultEquality();
      assertTrue(equality.areEqual(null, null));
      assertFalse(equality.areEqual(null, 1));
      assertFalse(equality.areEqual(1, null));
      assertFalse(equality.areEqual(1, 2));
      // A distinct String object with the same characters counts as equal, so the comparison is by
      // value, not by identity.
      assertTrue(equality.areEqual("a", new String("a")));
      assertTrue(equality.isTotal());
      // Wrapping an Equality that already exists gives back the same instance.
      assertSame(equality, Equalities.of(equality));
   }

   @Test
   void holdersRefuseNullAndOthersAreNotTotal() {
      assertThrows(NullPointerException.class, () -> new EqualityHolder(null));
      assertThrows(NullPointerException.class, () -> new BinaryOpHolder(null));
      // Any non-null operator is accepted; the construction just must not throw.
      new BinaryOpHolder((a, b) -> a);
      // A plain lambda Equality says it is not total even though it answers true for every pair.
      assertFalse(((Equality) (a, b) -> true).isTotal());
   }

   @Test
   void combinableForcesThenCombines() {
      Combinable concat = new Combinable() {
         public BinaryOp combiner() { return (a, b) -> "" + a + b; }
         public Object emptyValue() { return ""; }
      };
      // The right operand arrives as a supplier and is evaluated before concatenation: "a" + "b".
      assertEquals("ab", concat.apply("a", () -> "b"));
   }
}
