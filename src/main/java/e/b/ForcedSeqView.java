package e.b;

import app.core.m_2;
import app.delegate.ForcedView;
import app.delegate.IndexedSource;

/**
 * The elements the supplier gives, asked once: DelegatingWrapper's forced view, with the IndexedSeqSource the
 * supplier gives read by its length and b.
 */
public final class ForcedSeqView extends ForcedView implements TransformedSeqView {

    public ForcedSeqView(IndexedSeqSource source, m_2 forced) {
        super(null, () -> {
            IndexedSeqSource items = (IndexedSeqSource) forced.apply();
            return IndexedSource.of(items::length, items::get);
        });
    }

    @Override
    public Object get(int index) {
        return elementAt(index);
    }

}
