package app.core;

import app.view.ElementIterator;
import e.i.ProductSupport;

/**
 * A value made of a fixed number of elements: productArity counts them, productElement reads one,
 * productPrefix names the kind.
 */
public interface Product {

    int productArity();

    Object productElement(int n);

    boolean canEqual(Object that);

    default ElementIterator productIterator() {
        return ProductSupport.iterator(this);
    }

    default String productPrefix() {
        return "";
    }

}
