package app.flow2;

import app.core.BiFunction;
import app.core.Func1;
import app.core.Function;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * An immutable ordered sequence; equal when the elements are equal in the same order.
 */
public class Sequence {
   private final List items;

   public Sequence(List items) {
      this.items = new ArrayList(items);
   }

   public int length() {
      return items.size();
   }

   public Object get(int index) {
      return items.get(index);
   }

   public final Object foldLeft(Object seed, BiFunction f) {
      Object result = seed;
      for (Object x : items) {
         result = f.apply(result, x);
      }
      return result;
   }

   // a new sequence with value after the elements, made by builder from their list
   public final Object appended(Object value, Function builder) {
      List out = new ArrayList(items);
      out.add(value);
      return builder.apply(out);
   }

   // f must return a Sequence for every element; their elements are joined in order
   public final Object flatMap(Function f, Function builder) {
      List out = new ArrayList();
      for (Object x : items) {
         out.addAll(((Sequence) f.apply(x)).items);
      }
      return builder.apply(out);
   }

   public final Object map(Function f, Function builder) {
      List out = new ArrayList(items.size());
      for (Object x : items) {
         out.add(f.apply(x));
      }
      return builder.apply(out);
   }

   public final Object mapWith(Function f, Function builder) {
      return map(f, builder);
   }

   public final void foreach(Func1 f) {
      for (Object x : items) {
         f.apply(x);
      }
   }

   // an array whose component type is the given class
   public final Object toArray(Class type) {
      return items.toArray((Object[]) Array.newInstance(type, 0));
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof Sequence && items.equals(((Sequence) o).items);
   }

   @Override
   public int hashCode() {
      return items.hashCode();
   }

   @Override
   public String toString() {
      return "Sequence" + items;
   }
}
