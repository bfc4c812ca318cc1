package app.core.view;

import app.core.Func1;
import app.flow2.Sequence;

import java.util.List;

public final class Sequences {

    public static Sequences INSTANCE;

    private Sequences() { INSTANCE = this; }

    static {
        new Sequences();
    }

    // builds the result sequence from the list of mapped elements
    public Func1 builderFactory() { return items -> new Sequence((List) items); }

}
