package e.b.c;

import java.util.List;
import java.util.function.Function;

/**
 * Makes fresh builders for one kind of collection.
 */
public final class CollectionBuilders {

    private final Function<List<Object>, Object> result;

    public CollectionBuilders(Function<List<Object>, Object> result) { this.result = result; }

    public e.b.e.CollectingBuilder newBuilder() { return new e.b.e.CollectingBuilder(result); }

    // the collection built from all the elements at once
    public Object fromElements(List<Object> elements) { return result.apply(elements); }

}
