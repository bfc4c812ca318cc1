package e.b;

import app.delegate.IndexedSource;
import app.delegate.MappedView;

/**
 * The source's elements passed through the function: DelegatingWrapper's mapped view over
 * the same reads.
 */
public final class MappedSeqView extends MappedView implements TransformedSeqView {

    public MappedSeqView(IndexedSeqSource source, e.Function1 function) {
        super(IndexedSource.of(source::length, source::get), function);
    }

    @Override
    public Object get(int index) {
        return elementAt(index);
    }

}
