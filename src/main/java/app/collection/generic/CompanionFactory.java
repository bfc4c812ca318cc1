package app.collection.generic;

/**
 * The factory a collection names as its companion; its builders make collections of that kind.
 */
public interface CompanionFactory extends GenericFactory {
}
