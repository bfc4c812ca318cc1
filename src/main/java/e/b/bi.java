package e.b;

import app.core.m_2;
import app.delegate.ForcedView;
import app.delegate.IndexedSource;

/**
 * The elements the supplier gives, asked once: DelegatingWrapper's forced view, with the aZ the
 * supplier gives read by its length and b.
 */
public final class bi extends ForcedView implements bF {

    public bi(aZ source, m_2 forced) {
        super(null, () -> {
            aZ items = (aZ) forced.apply();
            return IndexedSource.of(items::length, items::b);
        });
    }

    @Override
    public Object b(int index) {
        return elementAt(index);
    }

}
