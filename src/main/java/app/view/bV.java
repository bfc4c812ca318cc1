package app.view;

/**
 * A traversable that can be filtered and mapped through a partial function.
 */
public interface bV {
    Object a(e.i.i pf, e.b.c.b_2 cbf);
}
