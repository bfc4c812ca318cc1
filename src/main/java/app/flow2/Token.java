package app.flow2;

import app.core.BinaryFunction;
import app.core.Function;
import app.core.Supplier;

/**
 * The effect a traversal collects its results in: merge maps one effectful value, or joins two
 * whose computations run only when merge calls them.
 */
public interface Token {
   Object merge(Object value, Function fn);

   Object merge(Supplier first, Supplier second, BinaryFunction fn);
}
