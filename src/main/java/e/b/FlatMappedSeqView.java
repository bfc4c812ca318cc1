package e.b;

import app.delegate.FlatMappedView;
import app.delegate.IndexedSource;
import app.view.ElementSource;

/**
 * The elements of the collections the function gives for each source element, in order:
 * DelegatingWrapper's flat-mapped view over the same reads, each collection walked by its elementIterator.
 */
public final class FlatMappedSeqView extends FlatMappedView implements TransformedSeqView {

    public FlatMappedSeqView(IndexedSeqSource source, e.Function1 function) {
        super(IndexedSource.of(source::length, source::get), x -> (ElementSource) ((Walkable) function.apply(x))::elementIterator);
    }

    @Override
    public Object get(int index) {
        return elementAt(index);
    }

}
