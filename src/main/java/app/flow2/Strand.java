package app.flow2;

import app.core.Function;
import app.core.Holder;

import java.io.Serializable;

/**
 * A stream node: a value now and a Thunk of what follows, the following nodes held in some
 * container whose Combiner maps over them.
 */
public abstract class Strand {
   public abstract Object value();

   public abstract Thunk step();

   // valueFn maps this value; stepFn maps each following node inside the container.
   public abstract Strand rebind(Function valueFn, Function stepFn, Combiner functor);

   /**
    * Maps every value of the stream. The following nodes are mapped only when the step is run.
    */
   public final Strand apply(Function fn, Combiner functor) {
      return this.rebind(fn, (Function & Serializable & Holder) next -> ((Strand) next).apply(fn, functor), functor);
   }
}
