package app.array;

import java.util.ArrayList;
import java.util.List;

/**
 * A last-in, first-out stack of values.
 */
public final class Drain {
    private final List<Object> items = new ArrayList<>();

    // returns the value pushed, so a push can end a lambda that must return something
    public Object push(Object value) {
        items.add(value);
        return value;
    }

    public Object pop() {
        return items.remove(items.size() - 1);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
