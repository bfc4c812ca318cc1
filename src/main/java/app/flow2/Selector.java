/*
 * bitraverseBase splits the value. Left items reach leftSelector with onLeft only, and right items
 * reach rightSelector with onRight only, all under the same algebra.
 */
package app.flow2;

import app.core.Function;
import app.core.Holder;

import java.io.Serializable;

public interface Selector extends Dispatch, Choice, Mapped {
   Dispatch bitraverseBase();

   Chooser leftSelector();

   Chooser rightSelector();

   @Override
   default Object apply(Object value, Function onLeft, Function onRight, Algebra algebra) {
      return this.bitraverseBase().apply(value, (Function & Serializable & Holder)(item) -> this.leftSelector().apply(item, onLeft, algebra), (Function & Serializable & Holder)(item) -> this.rightSelector().apply(item, onRight, algebra), algebra);
   }
}
