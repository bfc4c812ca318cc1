/*
 * Implements CanBuild by wrapping the given element list in a new ArrayView.
 */
package app;

import app.view.array.ArrayView;
import app.view.generic.CanBuild;

/**
 * Builds an array-backed sequence.
 */
public final class ArrayCanBuild implements CanBuild {
    @Override
    public Object build(java.util.List<Object> elements) {
        return new ArrayView(elements);
    }
}
