/*
 * A two-argument combining operation; Combinable calls it with an already-evaluated second value.
 */
package app.flow2;

public interface BinaryOp {
   Object combine(Object first, Object second);
}
