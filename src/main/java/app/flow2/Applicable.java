package app.flow2;

import app.core.BiFunction;
import app.core.Supplier;

/**
 * Joins two effects whose computations are supplied.
 */
public interface Applicable {
   // second holds functions; each is applied to first's value.
   Object apply(Supplier first, Supplier second);

   // op combines first's value with second's.
   Object apply(Supplier first, Supplier second, BiFunction op);
}
