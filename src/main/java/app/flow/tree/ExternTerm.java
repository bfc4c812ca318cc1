package app.flow.tree;

/**
 * A value supplied from outside the program.
 */
public record ExternTerm() implements Term {
}
