package app.array;

import app.core.Option;
import app.core.Some;
import app.order.Ordering;
import app.view.RecordView;
import java.util.NoSuchElementException;

/**
 * In-order walk over the keys k with from <= k < to; None leaves that side open. It starts at the
 * ceiling of from and steps by successor, so it reads the tree live and must not outlast a change.
 */
public abstract class TreeView implements RecordView {

    public TreeView(TreeRoot t, Option from, Option to, Ordering cmp) {
        this.to = to;
        this.cmp = cmp;
        cur = from instanceof Some s ? TreeOps.instance.ceilingNode(t.getRoot(), s.get(), cmp)
            : TreeOps.instance.firstNode(t.getRoot());
    }

    private final Option to;
    private final Ordering cmp;
    private TreeNode cur;

    public abstract Object toElement(TreeNode n);

    @Override
    public boolean hasNext() {
        return cur != null && !(to instanceof Some s && cmp.compare(cur.getKey(), s.get()) >= 0);
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        TreeNode n = cur;
        cur = TreeOps.instance.successor(n);
        return toElement(n);
    }

}
