package app.view;

import app.core.Func1;
import app.flow2.Sequence;

import java.util.ArrayList;
import java.util.List;

public final class Lists {
    public static Lists instance;

    // a list of the given elements, in their order
    public Sequence of(Sequence xs) {
        List out = new ArrayList();
        xs.foreach((Func1) out::add);
        return new Sequence(out);
    }

    private Lists() {
        instance = this;
    }

    static {
        new Lists();
    }
}
