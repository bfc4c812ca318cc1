package e;

/**
 * Marker for the project's own objects and lambdas; it carries no members.
 */
public interface au {
}
