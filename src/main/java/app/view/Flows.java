package app.view;

import app.Slot;
import app.core.Function;

import java.util.ArrayList;

public final class Flows {
    public static Flows instance;

    static {
        new Flows();
    }

    /**
     * Copies the elements, so later changes to the source do not show in the flow.
     */
    public final Flow create(Iterable elements) {
        ArrayList items = new ArrayList();
        elements.forEach(items::add);
        return new Flow(items);
    }

    public final Function builder() {
        return items -> create((Iterable) items);
    }

    /**
     * Matches any flow as a whole sequence; the slot is never empty.
     */
    public static Slot wrap(Flow flow) {
        return new Slot(flow);
    }

    private Flows() {
        Flows.instance = this;
    }
}
