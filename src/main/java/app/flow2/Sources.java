package app.flow2;

import app.core.Function;
import app.core.Holder;
import app.core.Supplier;
import app.delegate.Output;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Singleton: the static block runs the constructor, which stores itself in INSTANCE.
 */
public final class Sources {
   public static Sources INSTANCE;

   static {
      new Sources();
   }

   /**
    * The env whose measures are the elements themselves: one element measures as a one-element
    * Output, and measures join by concatenation, so a pipeline measures as all its elements in
    * order.
    */
   public final Env output() {
      return new Env((Function & Serializable & Holder) x -> new Output(Collections.singletonList(x)), new Interp() {
         @Override
         public Object identity() {
            return new Output(Collections.emptyList());
         }

         @Override
         public Object combine(Object value, Supplier other) {
            List<Object> items = new ArrayList<>();
            ((Output) value).forEach(items::add);
            ((Output) other.apply()).forEach(items::add);
            return new Output(items);
         }
      });
   }

   private Sources() {
      INSTANCE = this;
   }
}
