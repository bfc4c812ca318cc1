package app.flow2;

import app.combinator.Deferred;
import app.combinator.Effect;
import app.core.BiFunction;
import app.core.Function;
import app.core.Pair;
import app.core.Supplier;
import app.core.runtime.Empty;

/**
 * Traversal of the Collected and Supplier instances, and what is built on it.
 */
public interface Handler {
   Object bindLazy(Object fa, Function f, Monad inner);

   Object wrapLazy(Object fa, Function f);

   // f receives an element and a thunk of the fold of the elements after it
   Object combineLazy(Object fa, Supplier seed, BiFunction f);

   default View toView(Monad other) {
      return new View(this, other);
   }

   default Object flatMapView(Object fa, Function f, Monad inner) {
      return inner.wrapLazy(bindLazy(fa, f, inner), x -> Empty.INSTANCE);
   }

   default Object bindEval(Object fa, Function f, Guard guard) {
      return bindLazy(fa, f, guard);
   }

   // each element's effect keeps only its shape, through apply
   default Object runWith(Object fa, Function f, Monad inner, Deferred apply) {
      return bindLazy(fa, a -> apply.voided(f.apply(a)), inner);
   }

   // f gives an Effect for each element; the state runs through them in order
   default Effect wrapEffect(Object fa, Function f) {
      return (Effect) bindLazy(fa, f, new Monad() {
         @Override
         public Object toCollection(Supplier value) {
            return Wrapping.fromFunction(s -> new Pair(s, value.apply()));
         }

         @Override
         public Object wrapLazy(Object effect, Function g) {
            return Wrapping.fromFunction(s -> {
               Pair step = run(effect, s);
               return new Pair(step.first(), g.apply(step.second()));
            });
         }

         @Override
         public Object pairLazy(Supplier value, Supplier function) {
            return Wrapping.fromFunction(s -> {
               Pair fn = run(function.apply(), s);
               Pair v = run(value.apply(), fn.first());
               return new Pair(v.first(), ((Function) fn.second()).apply(v.second()));
            });
         }
      });
   }

   private static Pair run(Object effect, Object state) {
      return (Pair) ((Effect) effect).run(state, EffectFactory.INSTANCE.defaultScope());
   }

   // f maps Pair(state, element) to Pair(next state, output)
   default Pair chainWith(Object init, Object fa, Function f) {
      return run(wrapEffect(fa, a -> Wrapping.fromFunction(s -> f.apply(new Pair(s, a)))), init);
   }

   // the state traversal, with its outputs handed back in inner
   default Effect mapEffect(Object fa, Function f, Monad inner) {
      return Wrapping.fromFunction(s -> {
         Pair done = run(wrapEffect(fa, f), s);
         return new Pair(done.first(), inner.toCollection(done::second));
      });
   }

   // every element gives the next state, which is also its output
   default Pair zipEffect(Object init, Object fa, BiFunction f) {
      return run(wrapEffect(fa, a -> Wrapping.fromFunction(s -> {
         Object next = f.apply(s, a);
         return new Pair(next, next);
      })), init);
   }

   // left fold
   default Object zipValues(Object fa, Object seed, BiFunction f) {
      return run(wrapEffect(fa, a -> Wrapping.fromFunction(s -> new Pair(f.apply(s, a), a))), seed).first();
   }

   // maps every element into the monoid and combines them from the right, each rest on demand
   default Object applyGuarded(Object fa, Function f, Interp monoid) {
      return combineLazy(fa, monoid::identity, (a, rest) -> monoid.combine(f.apply(a), (Supplier) rest));
   }
}
