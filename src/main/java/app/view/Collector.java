/*
 * A single instance registers itself in INSTANCE while the class initializes, and its builder
 * hands out ArrayView's constructor as the CanBuild.
 */
package app.view;

import app.view.array.ArrayView;
import app.view.generic.CanBuild;

/**
 * Collects mapped elements into an ArrayView.
 */
public final class Collector {
    public static Collector INSTANCE;

    static {
        new Collector();
    }

    private Collector() {
        INSTANCE = this;
    }

    public CanBuild builder() {
        return ArrayView::new;
    }
}
