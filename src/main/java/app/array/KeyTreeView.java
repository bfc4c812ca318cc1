/*
 * Adapts tree nodes into their bare keys for the range view that TreeView builds over a TreeRoot.
 */
package app.array;

import app.core.Option;
import app.order.Ordering;

public final class KeyTreeView extends TreeView {

    public KeyTreeView(TreeRoot t, Option from, Option to, Ordering cmp) {
        super(t, from, to, cmp);
    }

    @Override
    public final Object toElement(TreeNode n) { return n.getKey(); }

}
