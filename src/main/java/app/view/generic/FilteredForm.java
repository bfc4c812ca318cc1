package app.view.generic;

/**
 * What withFilter returns: a collection seen through a predicate.
 */
public interface FilteredForm {
}
