package app.core;

/**
 * A product: a_() elements read by index through t_(i), named by f_().
 */
public interface U {

    int a_();

    Object t_(int n);

    boolean r_(Object other);

    default e.b.al e_() { return e.i.I.c(this); }

    default String f_() { return ""; }

}
