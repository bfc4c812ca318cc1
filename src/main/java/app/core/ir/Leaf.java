package app.core.ir;

/**
 * A clause that is just its term.
 */
public record Leaf(Term term) implements Clause {
}
