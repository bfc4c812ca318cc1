/*
 * The constructor throws NullPointerException when owner is null and keeps nothing.
 */
package app.flow2;

public final class Mapper {
   public Mapper(Object owner) {
      if (owner == null) {
         throw null;
      }
   }
}
