package app.flow2;

import app.core.Function;
import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

/**
 * Measures elements and combines measures. measure gives one element's measure and current() the
 * combination they are joined with; every node of a pipeline caches the measure of what it holds.
 */
public class Env {
   private final Function measure;
   private final Interp current;

   public Env(Function measure, Interp current) {
      this.measure = measure;
      this.current = current;
   }

   public final Interp current() {
      return this.current;
   }

   public final Interp interp() {
      return this.current;
   }

   public final Object map(Object element) {
      return this.eval(element);
   }

   // Joins two measures, m first.
   public Object pair(Object m, Object other) {
      return this.current.combine(m, (Supplier & Serializable & Holder) () -> other);
   }

   public Object zip(Object m, Object other) {
      return this.pair(m, other);
   }

   public final Object eval(Object element) {
      return this.measure.apply(element);
   }

   public final Object unit(Object element) {
      return this.eval(element);
   }

   // The element goes after the measure m.
   public final Object eval(Object m, Object element) {
      return this.extend(m, element);
   }

   public final Object extend(Object m, Object element) {
      return this.current.combine(m, (Supplier & Serializable & Holder) () -> this.eval(element));
   }

   // The element goes before the measure m.
   public final Object lookup(Object element, Object m) {
      return this.current.combine(this.eval(element), (Supplier & Serializable & Holder) () -> m);
   }

   public final Object merge(Object m, Supplier other) {
      return this.current.combine(m, other);
   }
}
