package e.b.c;

import e.b.ObjectIterator;
import e.b.e.CollectingBuilder;

/**
 * Builders from the companion, and the operations that build with them.
 */
public interface CompanionOps {

    CollectionCompanion cf_();

    ObjectIterator S_();

    default CollectingBuilder L() {
        return cf_().a();
    }

    default e.aB j_(e.n asPair) {
        CollectingBuilder firsts = L();
        CollectingBuilder seconds = L();
        S_().forEachRemaining(x -> {
            e.aB p = (e.aB) asPair.apply(x);
            firsts.F_(p.G());
            seconds.F_(p.h());
        });
        return new e.aB(firsts.ax_(), seconds.ax_());
    }

    default e.b.ConcatSource k(e.n asElements) {
        CollectingBuilder to = L();
        S_().forEachRemaining(x -> ObjectIterator.fill(to, ((e.b.Walkable) asElements.apply(x)).S_()));
        return (e.b.ConcatSource) to.ax_();
    }

}
