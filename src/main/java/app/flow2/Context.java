package app.flow2;

import app.core.BinaryFunction;
import app.core.Function;
import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

/**
 * Values in a context that can be mapped and chained.
 */
public interface Context extends Mapping {
   Object flatMap(Object value, Function f);

   /**
    * Joins the values of two contexts with f. The second is built only once the first's value is
    * there, so a lazy context builds it only when run.
    */
   default Object lift2(Supplier first, Supplier second, BinaryFunction f) {
      return flatMap(first.apply(), (Function & Serializable & Holder) a -> map(second.apply(), (Function & Serializable & Holder) b -> f.apply(a, b)));
   }
}
