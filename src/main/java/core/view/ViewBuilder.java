/*
 * Gives a serializable function that wraps a list as a Viewable reading that list's own iterator,
 * fit as the builder Viewable.map takes.
 */
package core.view;

import app.core.Function;
import app.core.Holder;

import java.io.Serializable;
import java.util.List;

public final class ViewBuilder {
    public static ViewBuilder INSTANCE;

    static {
        new ViewBuilder();
    }

    // Views the list it gets, in its order.
    public Function builder() {
        return (Function & Serializable & Holder) list -> (Viewable) ((List) list)::iterator;
    }

    private ViewBuilder() {
        // INSTANCE is set only here, by the construction in the static block.
        INSTANCE = this;
    }
}
