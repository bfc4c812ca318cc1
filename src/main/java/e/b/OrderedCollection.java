package e.b;

import app.view.J;
import app.view.bT;

/**
 * An ordered collection; its companion builds DelegatingSeqView views over copies.
 */
public interface OrderedCollection extends bT, J, OrderedElements {

    default e.b.c.CollectionCompanion cf_() {
        return IndexedSeq::builder;
    }

    default OrderedCollection x_() {
        return this;
    }

}
