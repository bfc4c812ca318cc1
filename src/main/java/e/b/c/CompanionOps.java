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
        return cf_().newBuilder();
    }

    default e.aB unzip(e.n asPair) {
        CollectingBuilder firsts = L();
        CollectingBuilder seconds = L();
        S_().forEachRemaining(x -> {
            e.aB p = (e.aB) asPair.apply(x);
            firsts.addOne(p.G());
            seconds.addOne(p.h());
        });
        return new e.aB(firsts.result(), seconds.result());
    }

    default e.b.ConcatSource k(e.n asElements) {
        CollectingBuilder to = L();
        S_().forEachRemaining(x -> ObjectIterator.fill(to, ((e.b.Walkable) asElements.apply(x)).S_()));
        return (e.b.ConcatSource) to.result();
    }

}
