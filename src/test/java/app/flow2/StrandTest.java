package app.flow2;

import app.core.BiFunction;
import app.core.Function;
import app.core.Supplier;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Checks the Monadic default methods over Strand, where STREAMS's inner layer applies values
 * directly: bind wraps a value as the head, map and apply act on that head, and a Strand built
 * through EffectCompanion maps its value with the outer combiner.
 */
class StrandTest {
   // Streams whose following node is held directly, one node after each.
   static final Monadic STREAMS = new Monadic() {
      // bind just forces the supplier, with no wrapping of its own.
      public Algebra source() { return Supplier::apply; }
      // The outer map applies the function straight to the value.
      public Combiner outer() { return (value, fn) -> fn.apply(value); }
      public Applicable inner() {
         return new Applicable() {
            public Object apply(Supplier first, Supplier second) { return ((Function) second.apply()).apply(first.apply()); }
            public Object apply(Supplier first, Supplier second, BiFunction op) { return op.apply(first.apply(), second.apply()); }
         };
      }
      // Only bind and the mapping and applying defaults are tested; this form is never called.
      public Object apply(Supplier first, Supplier second, BiFunction op) { throw new UnsupportedOperationException(); }
   };

   @Test
   void pureMapAndApplyWorkOnTheHead() {
      Strand seven = (Strand) STREAMS.bind(() -> 7);
      assertEquals(7, seven.value());
      assertEquals(8, ((Strand) STREAMS.apply(seven, (Function) x -> (Integer) x + 1)).value());
      Function twice = x -> (Integer) x * 2;
      // The function held in the second Strand doubles the first's head: 7 * 2 = 14.
      assertEquals(14, ((Strand) STREAMS.apply(() -> seven, () -> STREAMS.bind(() -> twice))).value());
      Strand bound = EffectCompanion.create(1, seven.step(), new Collector());
      // The Strand holds 1, and mapping it to a string through the outer combiner gives "1".
      assertEquals("1", bound.apply((Function) x -> "" + x, STREAMS.outer()).value());
   }
}
