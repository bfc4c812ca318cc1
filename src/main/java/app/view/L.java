package app.view;

/**
 * An iterable that can be zipped with a sequence.
 */
public interface L {
    Object a(e.b.n that, e.b.c.b_2 cbf);
}
