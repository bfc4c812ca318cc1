package flow;

/**
 * An effect instance that values can be scoped to.
 */
public interface Scope {
}
