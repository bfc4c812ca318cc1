package app.compiler.ir;

/**
 * The node numbered id, computing clause.
 */
public record Assign(int id, Clause clause) implements Node {
}
