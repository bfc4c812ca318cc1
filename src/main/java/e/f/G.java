package e.f;

/**
 * A total order: negative, zero or positive as a is below, equal to or above b.
 */
public interface G {

    int compare(Object a, Object b);

}
