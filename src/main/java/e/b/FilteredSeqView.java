package e.b;

import app.delegate.IndexedSource;
import app.delegate.FilteredView;

/**
 * The source's elements that satisfy the predicate: DelegatingWrapper's filtered view over
 * the same reads.
 */
public final class FilteredSeqView extends FilteredView implements TransformedSeqView {

    public FilteredSeqView(IndexedSeqSource source, e.Function1 predicate) {
        super(IndexedSource.of(source::length, source::get), predicate);
    }

    @Override
    public Object get(int index) {
        return elementAt(index);
    }

}
