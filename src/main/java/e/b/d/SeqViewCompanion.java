package e.b.d;

import e.b.IndexedSeqSource;
import e.b.c.CollectionCompanion;

public interface SeqViewCompanion {

    /**
     * Builders of this companion give DelegatingSeqView views over copies.
     */
    default CollectionCompanion companion() {
        return IndexedSeqSource::builder;
    }

}
