package app.compiler.ir;

/**
 * What an assignment computes.
 */
public interface Clause {
}
