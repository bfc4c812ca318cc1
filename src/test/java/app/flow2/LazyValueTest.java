/*
 * Checks that LazyValue runs its supplier only once even when eight threads ask for it at the same
 * moment. Also checks that DefaultAlgebra over ChainValue builds map, bind and apply steps without
 * forcing anything, and that forcing several derived values still runs the shared source only
 * once. The remaining assertions cover traversal through OPT, folds in both directions and
 * reduceMap on a single value.
 */
package app.flow2;

import app.core.BinaryFunction;
import app.core.Function;
import app.core.Some;
import app.core.Supplier;
import org.junit.jupiter.api.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.assertEquals;

class LazyValueTest {
   @Test
   void runsItsSupplierOnceAcrossThreads() throws InterruptedException {
      AtomicInteger runs = new AtomicInteger();
      // The latch holds every thread until all have started, so their get calls overlap as much as
      // possible.
      CountDownLatch start = new CountDownLatch(1);
      LazyValue value = new LazyValue(() -> { runs.incrementAndGet(); return 42; });
      Thread[] threads = new Thread[8];
      for (int i = 0; i < threads.length; i++) {
         // An interrupt is ignored; the thread still calls get.
         threads[i] = new Thread(() -> { try { start.await(); } catch (InterruptedException e) { } value.get(); });
         threads[i].start();
      }
      start.countDown();
      for (Thread thread : threads) thread.join();
      assertEquals(42, value.get());
      // Eight concurrent gets and one more from the test gave one supplier run.
      assertEquals(1, runs.get());
   }

   @Test
   void defaultAlgebraDefersItsSteps() {
      DefaultAlgebra algebra = new DefaultAlgebra();
      AtomicInteger runs = new AtomicInteger();
      ChainValue v = LazyFactory.wrap(() -> { runs.incrementAndGet(); return 42; });
      ChainValue mapped = (ChainValue) algebra.liftMap(v, (Function) x -> (Integer) x + 1);
      ChainValue bound = (ChainValue) algebra.mapNonEmpty(v, (Function) x -> LazyFactory.wrap(() -> (Integer) x * 2));
      // Building mapped and bound forced nothing, so the counter is still zero.
      assertEquals(0, runs.get());
      assertEquals(43, mapped.get());
      assertEquals(84, bound.get());
      // mapped and bound both read v, yet its supplier ran once, so the forced value is cached.
      assertEquals(1, runs.get());
      // The function held in the second value is applied to 42 from the first: 42 + 1.
      assertEquals(43, ((ChainValue) algebra.pairLazy(() -> v, () -> LazyFactory.wrap(() -> (Function) x -> (Integer) x + 1))).get());
      assertEquals(7, ((ChainValue) algebra.suspend(() -> 7)).get());
      Object traversed = algebra.bindValue(v, (Function) Some::new, Instances.OPT);
      // Traversal with Some::new gives Some around a ChainValue that still yields 42.
      assertEquals(42, ((ChainValue) ((Some) traversed).get()).get());
      // Left fold puts the seed first: "x" + 42.
      assertEquals("x42", algebra.applyReversed(v, "x", (BinaryFunction) (a, b) -> "" + a + b));
      // Right fold puts the value first and the forced seed after it: 42 + "y".
      assertEquals("42y", algebra.applyLazyValue(v, () -> "y", (BinaryFunction) (a, lb) -> "" + a + ((Supplier) lb).apply()));
      // One element needs no combining, so the throwing combiner is never called and the mapped 42
      // comes back.
      assertEquals(42, algebra.reduceMap(v, (Function) x -> x, (BinaryFunction) (a, b) -> { throw new AssertionError(); }));
   }
}
