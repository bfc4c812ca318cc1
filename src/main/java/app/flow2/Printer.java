package app.flow2;

import app.core.BinaryFunction;
import app.core.Function;
import app.core.Holder;
import app.core.QuadFunction;

import java.io.Serializable;

/**
 * Prints a pipeline as its measure and its elements. A deep pipeline shows only its outer digits;
 * the middle is written as "?" so that printing never forces it.
 */
public final class Printer {
   private final Function measure;
   private final Function element;

   public final String print(Pipeline pipeline) {
      return (String) pipeline.interpret((Function & Serializable & Holder) v -> this.measure.apply(v) + " []",
            (BinaryFunction & Serializable & Holder) (v, x) -> this.measure.apply(v) + " [" + this.element.apply(x) + "]",
            (QuadFunction & Serializable & Holder) (v, prefix, middle, suffix) -> this.measure.apply(v) + " [" + this.elements((Step) prefix) + ", ?, " + this.elements((Step) suffix) + "]");
   }

   private String elements(Step digit) {
      StringBuilder text = new StringBuilder("[");
      for (Object x : digit.collect()) {
         text.append(text.length() == 1 ? "" : ", ").append(this.element.apply(x));
      }
      return text.append("]").toString();
   }

   public Printer(Function measure, Function element) {
      this.measure = measure;
      this.element = element;
   }
}
