/*
 * A single shared instance fills array views by calling a supplier n times and gives
 * ArrayView::new as the builder; an n of zero or less gives an empty view.
 */
package app.view;

import app.view.array.ArrayView;
import app.view.generic.CanBuild;

import java.util.ArrayList;
import java.util.List;

/**
 * Companion of Seq.
 */
public final class Sequences {
    public static final Sequences INSTANCE = new Sequences();

    private Sequences() {
    }

    // n elements, each from elem
    public Seq fill(int n, app.Supplier elem) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            out.add(elem.apply());
        }
        return new ArrayView(out);
    }

    public CanBuild canBuildFrom() {
        return ArrayView::new;
    }
}
