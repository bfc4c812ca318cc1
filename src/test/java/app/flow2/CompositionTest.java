/*
 * Drives the composed type-class interfaces (Guarded, Branching, Choice, Pairing, Mapped, Fork,
 * Selector, Sequenced) over the list, Either and optional instances in Instances. Each anonymous
 * implementation only names which instance serves the outer layer and which the inner layer, and
 * the composed default methods do the work. The assertions fix the order of nesting: the outer
 * container is walked first and each of its elements is handed to the inner instance. Lists are
 * folded from first to last, Eithers through whichever side holds the value, and the optional
 * effect turns into None as soon as one step gives None.
 */
package app.flow2;

import app.core.BiFunction;
import app.core.Function;
import app.core.None;
import app.core.Some;
import app.core.Supplier;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class CompositionTest {
   /**
    * Turns any element into its string, as the map step of the folds and reductions below.
    */
   static final Function SHOW = x -> "" + x;
   /**
    * Joins an accumulator and an element as strings, giving a left fold in element order.
    */
   static final BiFunction CAT = (a, b) -> "" + a + b;
   // Right folds: the element, then the rest in brackets.
   static final BiFunction NEST = (x, rest) -> "(" + x + ((Supplier) rest).apply() + ")";

   @Test
   void foldsAndReducesListsOfLists() {
      Guarded lists = new Guarded() {
         public Guardable outerReduce() { return Instances.LISTS; }
         public Guardable innerReduce() { return Instances.LISTS; }
         public Branchable outerFold() { return Instances.LISTS; }
         public Branchable innerFold() { return Instances.LISTS; }
      };
      List<List<Integer>> nested = List.of(List.of(1, 2), List.of(3));
      // Left fold from "" over the inner lists in order: "" then 1, 2, 3 gives "123".
      assertEquals("123", lists.apply(nested, "", CAT));
      // The lazy right fold starts from the supplier of ".", so the innermost bracket closes
      // around 3 and "." and each earlier element wraps the rest.
      assertEquals("(1(2(3.)))", lists.apply(nested, (Supplier) () -> ".", NEST));
      assertEquals("123", lists.apply(nested, SHOW, Instances.CONCAT));
      // The Deferred overload sums the flattened elements through SUM: 1 + 2 + 3 = 6.
      assertEquals(6, lists.apply(nested, (Function) x -> x, (Deferred) Instances.SUM));
      // Right reduction seeds with the shown last element "3", so 2 wraps it as "(23)" and 1 wraps
      // that, with no extra terminator.
      assertEquals("(1(23))", lists.apply(nested, SHOW, NEST));
      // Left reduction seeds with the shown first element, then CAT adds 2 and 3.
      assertEquals("123", lists.applyReversed(nested, SHOW, CAT));
   }

   @Test
   void bifoldsAndBimapsNestedEithers() {
      Branching eithers = new Branching() {
         public Splitter outerBifold() { return Instances.EITHERS; }
         public Splitter innerBifold() { return Instances.EITHERS; }
      };
      Function tagLeft = x -> "L" + x;
      Function tagRight = x -> "R" + x;
      // The outer Left holds an inner Right, so only tagRight runs and CONCAT joins the single
      // "R5" onto its empty identity.
      assertEquals("R5", eithers.apply(new Left(new Right(5)), tagLeft, tagRight, Instances.CONCAT));
      // Left fold from "0" goes through the outer Right and then the inner Left, so only the
      // left-hand op runs, once.
      assertEquals("0L5", eithers.apply(new Right(new Left(5)), "0", (BiFunction) (b, x) -> b + "L" + x, (BiFunction) (b, x) -> b + "R" + x));
      // The inner Left picks NEST, and the right-hand op that would give "no" is never reached.
      assertEquals("(5.)", eithers.apply(new Right(new Left(5)), (Supplier) () -> ".", NEST, (BiFunction) (x, rest) -> "no"));
      Choice lists = new Choice() {
         public Splitter bifoldBase() { return Instances.EITHERS; }
         public Branchable leftChoice() { return Instances.LISTS; }
         public Branchable rightChoice() { return Instances.LISTS; }
      };
      // The outer Left routes the list to the left fold, tagging each element and concatenating:
      // "L1" + "L2".
      assertEquals("L1L2", lists.apply(new Left(List.of(1, 2)), tagLeft, tagRight, Instances.CONCAT));
      assertEquals("0R1R2", lists.apply(new Right(List.of(1, 2)), "0", CAT, (BiFunction) (b, x) -> b + "R" + x));
      Pairing pairing = new Pairing() {
         public BiCombiner outerBimap() { return Instances.EITHERS; }
         public BiCombiner innerBimap() { return Instances.EITHERS; }
      };
      // Bimap keeps both layers' shapes and changes only the value, with the inner Right taking
      // tagRight.
      assertEquals(new Left(new Right("R5")), pairing.apply(new Left(new Right(5)), tagLeft, tagRight));
      Mapped mapped = new Mapped() {
         public BiCombiner base() { return Instances.EITHERS; }
         public Combiner firstMap() { return Instances.LISTS; }
         public Combiner secondMap() { return Instances.LISTS; }
      };
      // The outer Right sends its list to the second list map, so each element gets tagRight and
      // the Right wrapper stays.
      assertEquals(new Right(List.of("R1", "R2")), mapped.apply(new Right(List.of(1, 2)), tagLeft, tagRight));
   }

   @Test
   void bitraversesNestedContainers() {
      Fork fork = new Fork() {
         public Dispatch primary() { return Instances.EITHERS; }
         public Dispatch secondary() { return Instances.EITHERS; }
         public Splitter outerBifold() { return Instances.EITHERS; }
         public Splitter innerBifold() { return Instances.EITHERS; }
         public BiCombiner outerBimap() { return Instances.EITHERS; }
         public BiCombiner innerBimap() { return Instances.EITHERS; }
      };
      // Even numbers are halved into Some; odd numbers give None, which lets one test both the
      // success and the failure path.
      Function half = x -> (Integer) x % 2 == 0 ? new Some((Integer) x / 2) : None.instance;
      // 6 halves to 3 in Some, and the result rebuilds Right(Left(...)) inside that Some.
      assertEquals(new Some(new Right(new Left(3))), fork.apply(new Right(new Left(6)), half, half, Instances.OPT));
      // 5 is odd, so the single traversed value is None and so is the whole result.
      assertSame(None.instance, fork.apply(new Left(new Right(5)), half, half, Instances.OPT));
      Selector selector = new Selector() {
         public Dispatch bitraverseBase() { return Instances.EITHERS; }
         public Chooser leftSelector() { return Instances.LISTS; }
         public Chooser rightSelector() { return Instances.LISTS; }
         public Splitter bifoldBase() { return Instances.EITHERS; }
         public Branchable leftChoice() { return Instances.LISTS; }
         public Branchable rightChoice() { return Instances.LISTS; }
         public BiCombiner base() { return Instances.EITHERS; }
         public Combiner firstMap() { return Instances.LISTS; }
         public Combiner secondMap() { return Instances.LISTS; }
      };
      // Both 2 and 4 are even, giving Left([1, 2]) inside one Some.
      assertEquals(new Some(new Left(List.of(1, 2))), selector.apply(new Left(List.of(2, 4)), half, half, Instances.OPT));
      // 3 is odd, so the list traversal, and with it the whole result, is None.
      assertSame(None.instance, selector.apply(new Left(List.of(2, 3)), half, half, Instances.OPT));
   }

   @Test
   void pureAndProductNestTheirLayers() {
      Sequenced nested = new Sequenced() {
         public Algebra first() { return value -> List.of(value.apply()); }
         public Algebra second() { return Instances.OPT; }
         public Applicable outerApply() { return Instances.OPT; }
         public Applicable innerApply() { return Instances.OPT; }
         // Only bind and the two-supplier apply are exercised; this three-argument form is never
         // called.
         public Object apply(Supplier first, Supplier second, BiFunction op) { throw new UnsupportedOperationException(); }
      };
      // bind wraps 7 first in the inner optional layer and then in the outer single-element list.
      assertEquals(List.of(new Some(7)), nested.bind(() -> 7));
      Function inc = x -> (Integer) x + 1;
      // Both layers are Some, so inc reaches 7 through two levels of apply: 7 + 1 = 8.
      assertEquals(new Some(new Some(8)), nested.apply(() -> new Some(new Some(7)), () -> new Some(new Some(inc))));
      // The outer None short-circuits before any inner layer is opened.
      assertSame(None.instance, nested.apply(() -> None.instance, () -> new Some(new Some(inc))));
   }
}
