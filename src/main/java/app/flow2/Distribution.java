/*
 * Declares one accessor, getLeft, which returns a Traversal.
 */
package app.flow2;

public interface Distribution {
   Traversal getLeft();
}
