package app.array;

import app.core.Option;
import app.order.Ordering;

public final class ValueTreeView extends TreeView {

    public ValueTreeView(TreeRoot t, Option f, Option l, Ordering cmp) {
        super(t, f, l, cmp);
    }

    @Override
    public final Object toElement(TreeNode n) { return n.getValue(); }

}
