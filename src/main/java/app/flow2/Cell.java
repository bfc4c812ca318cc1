/*
 * Holds two values in final fields and returns them through plain getters.
 */
package app.flow2;

/**
 * A value paired with the rest of its structure.
 */
public final class Cell implements CellValue {
   private final Object first;
   private final Object second;

   public Cell(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   public Object first() {
      return first;
   }

   public Object second() {
      return second;
   }

   /**
    * The strategy is ignored and the tail is stored as given, without being forced.
    */
   public static Cell of(Object head, Later tail, CellStrategy strategy) {
      return new Cell(head, tail);
   }
}
