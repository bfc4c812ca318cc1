package app.order;

/**
 * A total order over untyped values: negative, zero or positive as a sorts before, with or after b.
 */
public interface Ordering {

    int compare(Object a, Object b);

}
