package app.flow2;

/**
 * An order on values; two values are equal when neither comes before the other.
 */
public interface Ordered extends OrderRule, Equality {
   @Override
   default boolean areEqual(Object first, Object second) {
      return compare(first, second) == Equal.INSTANCE;
   }
}
