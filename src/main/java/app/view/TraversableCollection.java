package app.view;

/**
 * A traversable collection; the filtering forms that keep its own kind are read through it.
 */
public interface TraversableCollection {

    Object dropWhileGeneric(e.Function1 predicate);

    Object takeWhileGeneric(e.Function1 predicate);

    Object filterGeneric(e.Function1 predicate);

}
