package app.flow2;

import app.core.Box;
import app.core.Function;
import app.core.Pair;
import core.BiFunction;
import core.Supplier;
import flow.Algebra;
import flow.Cell;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Mapping, folding and traversing both sides of a two-sided value. An instance gives bimap or
 * mapBoth, and bitraverse or traverseBoth with an Effect; the rest is built on those.
 */
public interface ContinuationEffect {
   default Object bimap(Object value, Function first, Function second) {
      return mapBoth(value, first, second);
   }

   default Object mapBoth(Object value, Function first, Function second) {
      return bimap(value, first, second);
   }

   // the effects come in bimap's order and run in that order; bimap then puts their results
   // back in the places they came from
   default Object bitraverse(Object value, Function first, Function second, Algebra algebra) {
      List<Object> effects = new ArrayList<>();
      bimap(value, a -> effects.add(first.apply(a)), b -> effects.add(second.apply(b)));
      Object results = algebra.suspend(ArrayList::new);
      for (Object effect : effects) {
         Object done = results;
         results = algebra.map2Lazy(() -> done, () -> effect, (list, result) -> {
            List<Object> next = new ArrayList<>((List) list);
            next.add(result);
            return next;
         });
      }
      return algebra.flatMap(results, list -> algebra.suspend(() -> {
         Iterator<Object> it = ((List) list).iterator();
         return bimap(value, a -> it.next(), b -> it.next());
      }));
   }

   // both functions run inside the effect's deferred work
   default Object traverseBoth(Object value, Function first, Function second, Effect effect) {
      return effect.defer(() -> bimap(value, first, second));
   }

   // maps first, then traverses with the identities
   default Object traverseBoth(Object value, Function first, Function second, Algebra algebra) {
      return bitraverse(bimap(value, first, second), x -> x, x -> x, algebra);
   }

   default Function liftBoth(Function first, Function second, Algebra algebra) {
      return value -> bitraverse(value, first, second, algebra);
   }

   // turns a value holding effects into an effect holding the value
   default Continuation continuation(Algebra algebra) {
      return value -> bitraverse(value, x -> x, x -> x, algebra);
   }

   // a copy with both sides unchanged
   default Continuation defaultContinuation() {
      return value -> bimap(value, x -> x, x -> x);
   }

   // first on the left side only, and second on the right side only
   default Cell splitBoth(Object value, Function first, Function second) {
      return new Cell(bimap(value, first, x -> x), bimap(value, x -> x, second));
   }

   default Pair pairBoth(Object value, Object other, Function first, Function second) {
      return new Pair(bimap(value, first, second), bimap(other, first, second));
   }

   // left fold: first takes the result so far and a left value, second a right value
   default Object combineBoth(Object value, Object seed, BiFunction first, BiFunction second) {
      Box result = new Box(seed);
      bimap(value, a -> result.value = first.apply(result.value, a), b -> result.value = second.apply(result.value, b));
      return result.value;
   }

   // the left fold of each side on its own
   default Pair pairCombine(Object value, Object seed, BiFunction first, BiFunction second) {
      return new Pair(combineBoth(value, seed, first, (c, b) -> c), combineBoth(value, seed, (c, a) -> c, second));
   }

   // right fold: each function takes a value and a thunk of the fold of what follows
   default Object combineLazyBoth(Object value, Supplier seed, BiFunction first, BiFunction second) {
      List<Object[]> steps = new ArrayList<>();
      bimap(value, a -> steps.add(new Object[] {first, a}), b -> steps.add(new Object[] {second, b}));
      Supplier result = seed;
      for (int i = steps.size() - 1; i >= 0; i--) {
         Object[] step = steps.get(i);
         Supplier rest = result;
         result = () -> ((BiFunction) step[0]).apply(step[1], rest);
      }
      return result.apply();
   }

   // maps each side into the monoid and combines them from the right
   default Object foldBoth(Object value, Function first, Function second, Interp monoid) {
      return combineLazyBoth(value, monoid::identity,
            (a, rest) -> monoid.combine(first.apply(a), ((Supplier) rest)::apply),
            (b, rest) -> monoid.combine(second.apply(b), ((Supplier) rest)::apply));
   }

   // the first value mapped by its side's function, or other when there is none
   default Object mapLazyBoth(Object value, Supplier other, Function first, Function second) {
      return combineLazyBoth(value, other, (a, rest) -> first.apply(a), (b, rest) -> second.apply(b));
   }
}
