package e.b;

import app.core.m_2;

/**
 * The elements the supplier gives; it is asked once, when the view is first read. The source is
 * what the supplier reads, so the view keeps no reference of its own to it.
 */
public final class bi implements bF {

    private final m_2 forced;
    private aZ items;

    public bi(aZ source, m_2 forced) {
        this.forced = forced;
    }

    private aZ items() {
        if (items == null) items = (aZ) forced.apply();
        return items;
    }

    @Override
    public int length() {
        return items().length();
    }

    @Override
    public Object b(int index) {
        return items().b(index);
    }

}
