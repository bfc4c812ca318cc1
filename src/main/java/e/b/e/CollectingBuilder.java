package e.b.e;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Collects elements with addOne and hands them to the collection's own constructor at result().
 */
public final class CollectingBuilder {

    private final List<Object> items = new ArrayList<>();
    private final Function<List<Object>, Object> result;

    public CollectingBuilder(Function<List<Object>, Object> result) { this.result = result; }

    public CollectingBuilder addOne(Object x) {
        items.add(x);
        return this;
    }

    public Object result() { return result.apply(items); }

}
