package app.view;

import app.Absent;
import app.Maybe;
import app.Present;
import app.core.Pair;

public final class Cursor {
    /**
     * Splits a flow into Pair(head, tail), or Absent when it is empty.
     */
    public static Maybe head(Flow flow) {
        if (flow.items.isEmpty()) {
            return Absent.INSTANCE;
        }
        return new Present(new Pair(flow.items.get(0), new Flow(flow.items.subList(1, flow.items.size()))));
    }

    private Cursor() {
    }
}
