package app.array;

import app.core.Function;
import app.flow2.Sequence;

import java.util.List;

public final class Buffers {
    public static Buffers instance;

    // builds a sequence from the list that Buffer.map hands over
    public Function builderFactory() {
        return items -> new Sequence((List) items);
    }

    private Buffers() {
        instance = this;
    }

    static {
        new Buffers();
    }
}
