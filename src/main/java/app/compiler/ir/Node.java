/*
 * Marker for what Collector gathers; Assign is one such node.
 */
package app.compiler.ir;

public interface Node {
}
