package app.compiler.env;

/**
 * What a solver is created for.
 */
public interface Environment {
}
