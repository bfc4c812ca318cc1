package app.core;

import app.view.al;

/**
 * A product: a named value with numbered components.
 */
public interface U {
    String f_();

    int a_();

    Object t_(int i);

    al e_();

    boolean r_(Object other);
}
