/*
 * Tests NonEmpty, a list with at least one element built from a head and a tail through
 * NonEmptyFactory: flatMap, append, reverse, equality, hashing and printing. It then checks
 * NonEmptyAlgebra's reductions, folds, mapping and traversals with the optional effect, including
 * a 10,000-element traversal that must stop calling its function once a None appears. A Chain
 * subclass the factory doesn't recognise makes fold throw MatchError.
 */
package app.flow2;

import app.core.BinaryFunction;
import app.core.Func1;
import app.core.Function;
import app.core.Lists;
import app.core.MatchError;
import app.core.None;
import app.core.Some;
import app.core.Supplier;
import org.junit.jupiter.api.Test;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class NonEmptyTest {
   /**
    * Builds a NonEmpty from a required head and a varargs tail, so an empty one can't be built
    * here.
    */
   static NonEmpty of(Object head, Object... tail) {
      return NonEmptyFactory.INSTANCE.fromList(head, Lists.of(tail));
   }

   @Test
   void flatMapsAppendsAndCompares() {
      NonEmpty ne = of(1, 2, 3);
      // Each element expands to itself and ten times itself, and the results are concatenated in
      // the original order.
      assertEquals(of(1, 10, 2, 20, 3, 30), ne.flatMap((Function) x -> of(x, 10 * (Integer) x)));
      assertEquals(of(1, 2, 3, 4, 5), ne.append(of(4, 5)));
      assertEquals(of(1, 2, 3).hashCode(), ne.hashCode());
      assertNotEquals(of(1, 2), ne);
      // Same length but a different last element is not equal, so comparison goes element by
      // element.
      assertNotEquals(of(1, 2, 4), ne);
      assertEquals("NonEmpty[1, 2, 3]", ne.toString());
      assertEquals(of(3, 2, 1), ne.reverse());
   }

   @Test
   void algebraFoldsAndTraverses() {
      NonEmptyAlgebra algebra = new NonEmptyAlgebra();
      NonEmpty ne = of(1, 2, 3);
      // Reduction with no seed: 1 + 2 + 3 = 6.
      assertEquals(6, algebra.reduceMap(ne, (Function) x -> x, (BinaryFunction) (a, b) -> (Integer) a + (Integer) b));
      // Right reduction seeds with the last element "3", giving "(23)" and then "(1(23))".
      assertEquals("(1(23))", algebra.applyValue(ne, (Function) x -> "" + x, (BinaryFunction) (a, lb) -> "(" + a + ((Supplier) lb).apply() + ")"));
      assertEquals("0123", algebra.applyReversed(ne, "0", (BinaryFunction) (acc, x) -> "" + acc + x));
      // Wrapping each element in a singleton and concatenating through NonEmptyConcat rebuilds the
      // original.
      assertEquals(of(1, 2, 3), algebra.applyWith(ne, (Function) x -> of(x), new NonEmptyConcat()));
      assertEquals(of(5), algebra.suspend(() -> 5));
      assertEquals(of(2, 3, 4), algebra.liftMap(ne, (Function) x -> (Integer) x + 1));
      assertEquals(new Some(of(1, 2, 3)), algebra.bindValue(ne, (Function) Some::new, Instances.OPT));
      // A single-element list traverses to Some of itself.
      assertEquals(new Some(of(1)), algebra.bindValue(of(1), (Function) Some::new, Instances.OPT));
      // The None for 2 makes the whole traversal None.
      assertSame(None.instance, algebra.bindValue(ne, (Function) x -> (Integer) x == 2 ? None.instance : new Some(x), Instances.OPT));
   }

   @Test
   void traversesLongListsAndStopsAtTheFirstNone() {
      // 9,999 tail slots plus the head give a 10,000-element list holding 1 to 10,000 in order.
      Object[] tail = new Object[9_999];
      for (int i = 0; i < tail.length; i++) {
         tail[i] = i + 2;
      }
      NonEmpty ne = of(1, tail);
      NonEmptyAlgebra algebra = new NonEmptyAlgebra();
      assertEquals(new Some(ne), algebra.bindValue(ne, (Function) Some::new, Instances.OPT));
      AtomicInteger calls = new AtomicInteger();
      // The second call gives None; calls stays at 2 afterwards, so no later element's function
      // ran.
      assertSame(None.instance, algebra.bindValue(ne, (Function) x -> calls.incrementAndGet() == 2 ? None.instance : new Some(x), Instances.OPT));
      assertEquals(2, calls.get());
   }

   @Test
   void traverseWithSequencesTheEffect() {
      NonEmptyAlgebra algebra = new NonEmptyAlgebra();
      assertEquals(new Some(of(1, 2)), algebra.traverseWith(of(1, 2), (Func1) Some::new, Instances.OPT));
      // Same short-circuit through traverseWith: the None for 2 gives None overall.
      assertSame(None.instance, algebra.traverseWith(of(1, 2), (Func1) x -> (Integer) x == 2 ? None.instance : new Some(x), Instances.OPT));
   }

   @Test
   void rejectsUnknownChains() {
      // An anonymous Chain with no members is neither of the expected cases.
      Chain odd = new Chain() { };
      assertThrows(MatchError.class, () -> NonEmptyFactory.create(1, odd).fold((Function) Some::new, Instances.OPT));
   }
}
