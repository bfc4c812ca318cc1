package e.b;

import app.core.Optional;
import app.delegate.PersistentMap;
import e.b.e.CollectingBuilder;

/**
 * Map operations that keep the map kind: the builder starts from the empty map.
 */
public interface MapKindOps {

    Optional get(Object key);

    PersistentMap emptyMap();

    ObjectIterator elementIterator();

    default CollectingBuilder newBuilder() {
        return PersistentMap.builder(emptyMap());
    }

    default Object applyOrElse(Object key, e.Function1 fallback) {
        Optional found = get(key);
        return found instanceof e.Some ? ((e.Some) found).get() : fallback.apply(key);
    }

    /**
     * The entries that fail the predicate.
     */
    default Object filterNot(e.Function1 predicate) {
        CollectingBuilder to = newBuilder();
        elementIterator().forEachRemaining(x -> {
            if (!(Boolean) predicate.apply(x)) to.addOne(x);
        });
        return to.result();
    }

}
