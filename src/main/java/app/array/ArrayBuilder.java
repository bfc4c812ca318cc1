package app.array;

import app.delegate.CollectedFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers values in order and gives them back as a Collected list.
 */
public final class ArrayBuilder {
    private final List<Object> items = new ArrayList<>();

    public void add(Object value) {
        items.add(value);
    }

    public Object result() {
        return CollectedFactory.INSTANCE.builder().build(items);
    }
}
