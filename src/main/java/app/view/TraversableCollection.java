package app.view;

/**
 * A traversable collection; the filtering forms that keep its own kind are read through it.
 */
public interface TraversableCollection {

    Object p(e.n predicate);

    Object d_(e.n predicate);

    Object m(e.n predicate);

}
