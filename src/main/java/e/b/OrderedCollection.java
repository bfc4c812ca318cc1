package e.b;

import app.view.IterableCollection;
import app.view.TraversableCollection;

/**
 * An ordered collection; its companion builds DelegatingSeqView views over copies.
 */
public interface OrderedCollection extends TraversableCollection, IterableCollection, OrderedElements {

    default e.b.c.CollectionCompanion companion() {
        return IndexedSeqSource::builder;
    }

    default OrderedCollection seqCollection() {
        return this;
    }

}
