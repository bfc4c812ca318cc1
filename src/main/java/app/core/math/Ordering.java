package app.core.math;

/**
 * A total order: negative, zero or positive as a is below, equal to or above b.
 */
public interface Ordering {

    int compare(Object a, Object b);

}
