/*
 * Compares two values; isTotal reports false unless an implementation overrides it.
 */
package app.flow2;

public interface Equality {
   boolean areEqual(Object first, Object second);

   default boolean isTotal() {
      return false;
   }
}
