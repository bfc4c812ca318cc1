/*
 * An interface with no members, so it adds no operations to implementers.
 */
package app.flow2;

public interface Cozipping {
}
