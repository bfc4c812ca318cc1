package app.core;

import app.view.al;
import e.i.ProductSupport;

/**
 * A value made of a fixed number of elements: a_ counts them, t_ reads one, f_ names the kind.
 */
public interface Product {

    int productArity();

    Object productElement(int n);

    boolean canEqual(Object that);

    default al productIterator() {
        return ProductSupport.iterator(this);
    }

    default String productPrefix() {
        return "";
    }

}
