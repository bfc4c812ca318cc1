package app;

/**
 * Marker for lambdas the code casts to an intersection type; it carries no members.
 */
public interface Closure {
}
