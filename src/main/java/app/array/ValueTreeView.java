/*
 * Walks the same keys, range and order as TreeView, but yields each node's value rather than the
 * node.
 */
package app.array;

import app.core.Option;
import app.order.Ordering;

public final class ValueTreeView extends TreeView {

    public ValueTreeView(TreeRoot t, Option from, Option to, Ordering cmp) {
        super(t, from, to, cmp);
    }

    @Override
    public final Object toElement(TreeNode n) { return n.getValue(); }

}
