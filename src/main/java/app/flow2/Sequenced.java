package app.flow2;

import app.core.Holder;
import app.core.Supplier;

import java.io.Serializable;

public interface Sequenced extends Zipped, Algebra {
   Algebra first();

   Algebra second();

   @Override
   default Object bind(Supplier supplier) {
      // first's bind gets a supplier that runs second's bind only when that supplier is called.
      return this.first().bind((Supplier & Serializable & Holder)() -> this.second().bind(supplier));
   }
}
