/*
 * A sequence backed by a VectorStore, which can also be viewed as a SeqLike or a Sequence.
 */
package app.cache.page;

import app.delegate.VectorStore;
import app.flow2.Sequence;
import app.view.SeqLike;

/**
 * A sequence held in a VectorStore.
 */
public interface PagedSeq extends SeqLike {

    VectorStore store();

    SeqLike asSeqLike();

    Sequence asSequence();

    /**
     * Already a SeqLike, so it returns itself.
     */
    default SeqLike asPagedSeq() {
        return this;
    }
}
