package app.flow2;

/**
 * Turns a value into another, given a second one; as a BinaryOp it combines the same way.
 */
public interface Transform extends BinaryOp {
   Object transform(Object value, Object other);

   @Override
   default Object combine(Object first, Object second) {
      return transform(first, second);
   }
}
