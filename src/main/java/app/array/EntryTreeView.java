/*
 * Adapts tree nodes into key-value Pair elements for the range view that TreeView builds over a
 * TreeRoot.
 */
package app.array;

import app.core.Option;
import app.core.Pair;
import app.order.Ordering;

public final class EntryTreeView extends TreeView {

    public EntryTreeView(TreeRoot t, Option from, Option to, Ordering cmp) {
        super(t, from, to, cmp);
    }

    @Override
    public final Object toElement(TreeNode n) { return new Pair(n.getKey(), n.getValue()); }

}
