package e.b.d;

import e.b.IndexedSeq;
import e.b.c.s;

public interface y {

    /**
     * Builders of this companion give DelegatingSeqView views over copies.
     */
    default s cf_() {
        return IndexedSeq::builder;
    }

}
