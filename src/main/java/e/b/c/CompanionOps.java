/*
 * Builds new collections of the companion's kind with builders from companion(), which gives a
 * fresh builder on each genericBuilder call. The builders are filled from elementIterator in
 * order.
 */
package e.b.c;

import e.b.ObjectIterator;
import e.b.e.CollectingBuilder;

/**
 * Builders from the companion, and the operations that build with them.
 */
public interface CompanionOps {

    CollectionCompanion companion();

    ObjectIterator elementIterator();

    default CollectingBuilder genericBuilder() {
        return companion().newBuilder();
    }

    /**
     * Elements mapped to the pairs (1,a),(2,b) give a pair of collections built from 1,2 and from
     * a,b. Two builders keep the halves apart.
     */
    default e.Pair unzip(e.Function1 asPair) {
        CollectingBuilder firsts = genericBuilder();
        CollectingBuilder seconds = genericBuilder();
        elementIterator().forEachRemaining(x -> {
            e.Pair p = (e.Pair) asPair.apply(x);
            firsts.addOne(p.first());
            seconds.addOne(p.second());
        });
        return new e.Pair(firsts.result(), seconds.result());
    }

    default e.b.ConcatSource k(e.Function1 asElements) {
        CollectingBuilder to = genericBuilder();
        elementIterator().forEachRemaining(x -> ObjectIterator.fill(to, ((e.b.Walkable) asElements.apply(x)).elementIterator()));
        return (e.b.ConcatSource) to.result();
    }

}
