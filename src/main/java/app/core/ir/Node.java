/*
 * Empty marker interface for nodes; ClauseNode is one implementer.
 */
package app.core.ir;

public interface Node {
}
