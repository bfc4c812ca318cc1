package e.b;

import app.delegate.IndexedSource;
import app.delegate.TakenWhileView;

/**
 * The source up to its first element that fails the predicate: DelegatingWrapper's
 * taken-while view over the same reads.
 */
public final class TakenWhileSeqView extends TakenWhileView implements TransformedSeqView {

    public TakenWhileSeqView(IndexedSeqSource source, e.Function1 predicate) {
        super(IndexedSource.of(source::length, source::get), predicate);
    }

    @Override
    public Object get(int index) {
        return elementAt(index);
    }

}
