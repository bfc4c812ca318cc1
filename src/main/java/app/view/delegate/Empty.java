/*
 * A single shared Iterable with no elements; its static initializer runs the private constructor,
 * which stores the instance.
 */
package app.view.delegate;

import java.util.Collections;
import java.util.Iterator;

/**
 * The source with no elements.
 */
public final class Empty implements Iterable {
    public static Empty instance;

    static {
        new Empty();
    }

    @Override
    public final Iterator iterator() {
        return Collections.emptyIterator();
    }

    private Empty() {
        Empty.instance = this;
    }
}
