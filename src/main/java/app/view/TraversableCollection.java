package app.view;

/**
 * A traversable collection; the filtering forms that keep its own kind are read through it.
 */
public interface TraversableCollection {

    Object p(e.Function1 predicate);

    Object d_(e.Function1 predicate);

    Object m(e.Function1 predicate);

}
