/*
 * Tests Pipeline, a measured sequence started from Expressions.rootLeaf and grown with append and
 * prepend. Every element measures 1, so a pipeline's measure equals its element count. The helpers
 * build pipelines 1..n from either end and read them back by left fold, so the tests can compare
 * order, size, folds and concatenation against plain integer ranges. The printing test fixes
 * toString as the measure followed by the outer digits, with "?" standing for the middle.
 */
package app.flow2;

import app.core.BinaryFunction;
import app.core.Function;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PipelineTest {
   // Each element measures 1, so a pipeline's measure is its size.
   static final Env SIZE = new Env((Function) x -> 1, Instances.SUM);

   /**
    * Appends from to up to to, so elements come out in increasing order.
    */
   static Pipeline appended(int from, int to) {
      Pipeline p = Expressions.rootLeaf(SIZE);
      for (int i = from; i <= to; i++) {
         int x = i;
         p = p.append(() -> x);
      }
      return p;
   }

   /**
    * Prepends from to down to from, which gives the same increasing order as appended.
    */
   static Pipeline prepended(int from, int to) {
      Pipeline p = Expressions.rootLeaf(SIZE);
      for (int i = to; i >= from; i--) {
         int x = i;
         p = p.prepend(() -> x);
      }
      return p;
   }

   static List<Object> elements(Pipeline p) {
      // The left fold passes one ArrayList through every step, adding each element and returning
      // it.
      return (List<Object>) p.foldLeft(new ArrayList<>(), (BinaryFunction) (l, x) -> { ((List<Object>) l).add(x); return l; });
   }

   static List<Object> range(int from, int to) {
      return IntStream.rangeClosed(from, to).boxed().collect(Collectors.toList());
   }

   @Test
   void appendsFoldsAndMeasures() {
      Pipeline p = appended(1, 20);
      assertEquals(range(1, 20), elements(p));
      assertEquals(20, p.measure());
      // Sum of 1 to 20 = 20 * 21 / 2 = 210.
      assertEquals(210, p.foldMap((Function) x -> x, Instances.SUM));
      // The right fold puts each element before the forced rest, so the empty seed comes last:
      // "1,2,3,".
      assertEquals("1,2,3,", appended(1, 3).foldRight(() -> "", (x, rest) -> x + "," + ((app.core.Supplier) rest).apply()));
      List<Object> query = new ArrayList<>();
      p.toOutput().forEach(query::add);
      assertEquals(range(1, 20), query);
      assertEquals(range(1, 20), elements(prepended(1, 20)));
   }

   @Test
   void concatenatesEverySplit() {
      // Every pair of sizes from 0 to 30 on each side, 961 concatenations, including empty
      // pipelines on either side.
      for (int n = 0; n <= 30; n++) {
         for (int k = 0; k <= 30; k++) {
            // The right part holds n + 1 to n + k, so the joined pipeline should read 1 to n + k.
            Pipeline right = prepended(n + 1, n + k);
            Pipeline joined = appended(1, n).concat(() -> right);
            assertEquals(range(1, n + k), elements(joined), n + "+" + k);
            assertEquals(n + k, joined.measure(), n + "+" + k);
         }
      }
   }

   @Test
   void foldsTheEmptyAndTheSingle() {
      assertEquals(List.of(), elements(Expressions.rootLeaf(SIZE)));
      assertEquals(0, Expressions.rootLeaf(SIZE).foldMap((Function) x -> x, Instances.SUM));
      // A single value leaf folds to just that value followed by the empty seed.
      assertEquals("7", Expressions.INSTANCE.valueLeaf(7, SIZE).foldRight(() -> "", (x, rest) -> x + "" + ((app.core.Supplier) rest).apply()));
   }

   @Test
   void printsMeasureAndOuterDigits() {
      // An empty pipeline prints measure 0 and no digits.
      assertEquals("0 []", Expressions.rootLeaf(SIZE).toString());
      assertEquals("1 [1]", appended(1, 1).toString());
      // 2, 3 and 4 went into the middle as one node when 6 arrived.
      assertEquals("6 [[1], ?, [5, 6]]", appended(1, 6).toString());
   }
}
