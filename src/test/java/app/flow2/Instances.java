/*
 * Provides the concrete instances the flow2 tests plug into the composed type-class interfaces:
 * two Interp monoids, an optional effect, a list instance and an Either instance. OPT is the
 * effect used for traversals. LISTS folds, reduces, maps and traverses java.util Lists by casting
 * the untyped argument. EITHERS routes each operation to the side that holds the value through
 * fold or bimap. The instances hold no fields and keep no state between calls.
 */
package app.flow2;

import app.core.BiFunction;
import app.core.BinaryFunction;
import app.core.Func0;
import app.core.Function;
import app.core.None;
import app.core.Some;
import app.core.Supplier;

import java.util.ArrayList;
import java.util.List;

/** Plain instances the flow2 tests run the type-class code over. */
final class Instances {
   /**
    * Integer sum monoid: identity 0, and the lazy right operand is forced before adding.
    */
   static final Interp SUM = new Interp() {
      public Object identity() { return 0; }
      public Object combine(Object a, Supplier b) { return (Integer) a + (Integer) b.apply(); }
   };

   /**
    * String concatenation monoid with identity "", forcing the right operand like SUM.
    */
   static final Interp CONCAT = new Interp() {
      public Object identity() { return ""; }
      public Object combine(Object a, Supplier b) { return "" + a + b.apply(); }
   };

   /** Optional values (Some or None.instance). */
   static final class Opt implements Algebra, Combiner, Applicable, Token, Effect {
      public Object bind(Supplier value) { return new Some(value.apply()); }
      /**
       * Applies fn inside a Some and returns any other value, None included, as it was.
       */
      public Object apply(Object fa, Function fn) { return fa instanceof Some s ? new Some(fn.apply(s.get())) : fa; }
      /**
       * Applies the function held in ff to the value held in fa, through the three-argument form.
       */
      public Object apply(Supplier fa, Supplier ff) { return apply(fa, ff, (a, f) -> ((Function) f).apply(a)); }
      public Object apply(Supplier fa, Supplier fb, BiFunction op) {
         // Because of the short-circuiting &&, fb is forced only when fa is a Some; a None first
         // operand never evaluates the second. That is what stops a traversal from calling its
         // function again after a None.
         return fa.apply() instanceof Some a && fb.apply() instanceof Some b ? new Some(op.apply(a.get(), b.get())) : None.instance;
      }
      public Object merge(Object fa, Function fn) { return apply(fa, fn); }
      /**
       * Adapts the BinaryFunction to a BiFunction by method reference and reuses the same
       * Some/None rule.
       */
      public Object merge(Supplier fa, Supplier fb, BinaryFunction op) { return apply(fa, fb, op::apply); }
      /**
       * Runs the work at once and wraps its result, so nothing stays deferred.
       */
      public Object defer(Func0 work) { return new Some(work.apply()); }
   }

   static final Opt OPT = new Opt();

   /** Lists, folded and traversed first to last; the reducing folds need a non-empty list. */
   static final class ListInstance implements Guardable, Combiner, Chooser {
      /**
       * Lazy right fold: walks from the last index down, wrapping the accumulator in a new
       * supplier each time, so nothing runs until the final apply. For [1, 2] this builds () ->
       * op(1, () -> op(2, lb)). next copies the current acc because the lambda must capture an
       * effectively final value. An empty list returns lb.apply().
       */
      public Object apply(Object fa, Supplier lb, BiFunction op) {
         Supplier acc = lb;
         for (int i = ((List<?>) fa).size() - 1; i >= 0; i--) {
            Object x = ((List<?>) fa).get(i);
            Supplier next = acc;
            acc = () -> op.apply(x, next);
         }
         return acc.apply();
      }
      /**
       * foldMap as a left fold from the identity, with each mapped element passed lazily to
       * combine.
       */
      public Object apply(Object fa, Function fn, Interp eq) {
         return apply(fa, eq.identity(), (BiFunction) (acc, x) -> eq.combine(acc, () -> fn.apply(x)));
      }
      /**
       * Strict left fold: op(acc, x) in list order, returning b unchanged for an empty list.
       */
      public Object apply(Object fa, Object b, BiFunction op) {
         Object acc = b;
         for (Object x : (List<?>) fa) acc = op.apply(acc, x);
         return acc;
      }
      /**
       * Seeds with fn of the first element, then hands each later mapped element lazily to alt.
       * get(0) means the list must not be empty.
       */
      public Object apply(Object fa, Function fn, Deferred alt) {
         return applyReversed(fa, fn, (acc, x) -> alt.apply(acc, () -> fn.apply(x)));
      }
      /**
       * Right reduction: the mapped last element becomes the seed supplier and the elements before
       * it are folded right. For [1, 2, 3] with NEST this gives "(1(23))".
       */
      public Object apply(Object fa, Function fn, BiFunction op) {
         List<?> list = (List<?>) fa;
         return apply(list.subList(0, list.size() - 1), (Supplier) () -> fn.apply(list.get(list.size() - 1)), op);
      }
      /**
       * Left reduction: fn of the first element is the start value, and op folds in the raw
       * remaining elements.
       */
      public Object applyReversed(Object fa, Function fn, BiFunction op) {
         List<?> list = (List<?>) fa;
         return apply(list.subList(1, list.size()), fn.apply(list.get(0)), op);
      }
      public Object apply(Object fa, Function fn) {
         List<Object> out = new ArrayList<>();
         for (Object x : (List<?>) fa) out.add(fn.apply(x));
         return out;
      }
      /**
       * Traversal: starts from the effect of an empty list and, for each element, combines the
       * accumulated effect with fn(x), appending y to a fresh copy so the list inside the earlier
       * effect is never changed. algebra must also be Applicable, otherwise the cast throws
       * ClassCastException.
       */
      public Object apply(Object fa, Function fn, Algebra algebra) {
         Applicable applicable = (Applicable) algebra;
         Object acc = algebra.bind(ArrayList::new);
         for (Object x : (List<?>) fa) {
            Object prev = acc;
            acc = applicable.apply(() -> prev, () -> fn.apply(x), (l, y) -> { List<Object> next = new ArrayList<>((List<?>) l); next.add(y); return next; });
         }
         return acc;
      }
   }

   static final ListInstance LISTS = new ListInstance();

   /** Either as a two-sided container holding one value. */
   static final Dispatch EITHERS = new Dispatch() {
      // The Either holds one value, so the side's function result is returned directly, without
      // going through eq.
      public Object apply(Object v, Function onLeft, Function onRight, Interp eq) { return ((Either) v).fold(onLeft, onRight); }
      public Object apply(Object v, Supplier lb, BiFunction leftOp, BiFunction rightOp) {
         // Right fold on one value: the seed supplier is passed to whichever side's op applies.
         return ((Either) v).fold(l -> leftOp.apply(l, lb), r -> rightOp.apply(r, lb));
      }
      public Object apply(Object v, Object b, BiFunction leftOp, BiFunction rightOp) {
         // Left fold on one value: the seed comes first and the side's value second.
         return ((Either) v).fold(l -> leftOp.apply(b, l), r -> rightOp.apply(b, r));
      }
      public Object apply(Object v, Function onLeft, Function onRight) { return ((Either) v).bimap(onLeft, onRight); }
      public Object apply(Object v, Function onLeft, Function onRight, Algebra algebra) {
         // Runs the side's function, then maps the effect's result back into the same side, so
         // Right stays Right inside the effect.
         Combiner combiner = Combiners.of(algebra);
         return ((Either) v).fold(l -> combiner.apply(onLeft.apply(l), Left::new), r -> combiner.apply(onRight.apply(r), Right::new));
      }
   };

   /**
    * Holds only static instances and is never instantiated.
    */
   private Instances() {
   }
}
