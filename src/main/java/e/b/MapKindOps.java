package e.b;

import app.core.A;
import app.delegate.PersistentMap;
import e.b.e.CollectingBuilder;

/**
 * Map operations that keep the map kind: the builder starts from the empty map.
 */
public interface MapKindOps {

    A get(Object key);

    PersistentMap d();

    ObjectIterator S_();

    default CollectingBuilder U_() {
        return PersistentMap.builder(d());
    }

    default Object a_(Object key, e.n fallback) {
        A found = get(key);
        return found instanceof e.av ? ((e.av) found).i() : fallback.apply(key);
    }

    /**
     * The entries that fail the predicate.
     */
    default Object filterNot(e.n predicate) {
        CollectingBuilder to = U_();
        S_().forEachRemaining(x -> {
            if (!(Boolean) predicate.apply(x)) to.addOne(x);
        });
        return to.result();
    }

}
