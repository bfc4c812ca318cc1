package e.b;

import app.delegate.IndexedSource;
import app.delegate.DroppedWhileView;

/**
 * The source from its first element that fails the predicate on: DelegatingWrapper's
 * dropped-while view over the same reads.
 */
public final class DroppedWhileSeqView extends DroppedWhileView implements TransformedSeqView {

    public DroppedWhileSeqView(IndexedSeqSource source, e.Function1 predicate) {
        super(IndexedSource.of(source::length, source::get), predicate);
    }

    @Override
    public Object get(int index) {
        return elementAt(index);
    }

}
