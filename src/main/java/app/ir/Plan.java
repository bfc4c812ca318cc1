/*
 * A marker type for plans; Step implements it with a descriptor.
 */
package app.ir;

public interface Plan {
}
