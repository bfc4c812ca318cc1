package app.core;

import app.view.ElementIterator;
import e.i.I;

/**
 * A value made of a fixed number of elements: a_ counts them, t_ reads one, f_ names the kind.
 */
public interface U {

    int a_();

    Object t_(int n);

    boolean r_(Object that);

    default ElementIterator e_() {
        return I.c(this);
    }

    default String f_() {
        return "";
    }

}
