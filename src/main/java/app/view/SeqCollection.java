package app.view;

import app.delegate.IndexedSource;
import app.view.generic.Chunk;

/**
 * An ordered collection; its companion builds views over copies.
 */
public interface SeqCollection extends BaseTraversable, SeqBase, GenericSeq {

    default Chunk companion() {
        return IndexedSource::builder;
    }

    default SeqCollection seqCollection() {
        return this;
    }

}
