package app.flow2;

import app.core.Supplier;

/**
 * Appends a deferred value to a value; the same operation as Deferred.apply under another name.
 */
public interface Zipper {
   Object append(Object value, Supplier other);
}
