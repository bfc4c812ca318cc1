package app.core.ir;

/**
 * The node numbered id, computing clause.
 */
public record ClauseNode(int id, Clause clause) implements Node {
}
