package app.array;

import app.core.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * A growable list that elements are appended to.
 */
public class Buffer extends ArrayList<Object> {

    public Buffer append(Object v) {
        add(v);
        return this;
    }

    public Buffer appendAll(Buffer other) {
        addAll(other);
        return this;
    }

    public Object last() {
        return get(size() - 1);
    }

    public void foreach(Function f) {
        for (Object x : this) {
            f.apply(x);
        }
    }

    /**
     * The builder receives the mapped elements as a list and makes the collection the caller wants.
     */
    public Object map(Function f, Function builder) {
        List<Object> out = new ArrayList<>(size());
        for (Object x : this) {
            out.add(f.apply(x));
        }
        return builder.apply(out);
    }

}
