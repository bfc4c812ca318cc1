/*
 * Implements a red-black tree map over TreeRoot and TreeNode, ordering keys only by the Ordering
 * passed to each call, so the same Ordering must be used on every call for a given tree. Lookups,
 * ceiling search and put descend from the root, comparing the sought key with node keys. Put and
 * remove relink nodes and then repair colors and shape through the rotations; replaceChild and the
 * rotations keep parent links and the TreeRoot's root in step. The stored size changes only when
 * put adds a node or remove finds one. The class holds no per-tree state, and its instance is
 * created at class load.
 */
package app.array;

import app.core.Function;
import app.core.None;
import app.core.Option;
import app.core.Pair;
import app.core.Some;
import app.order.Ordering;
import app.view.RecordView;

public final class TreeOps {

    private TreeOps() { instance = this; }

    /**
     * Null children count as black leaves, which the fix-up loops rely on when a sibling or nephew
     * is missing.
     */
    private static boolean isRed(TreeNode n) {
        return n != null && n.isRedNode();
    }

    private static boolean isBlack(TreeNode n) {
        return n == null || !n.isRedNode();
    }

    public static int size(TreeRoot t) { return t.getSize(); }

    /**
     * Checks the root link, not the stored size.
     */
    public static boolean isEmpty(TreeRoot t) {
        return t.getRoot() == null;
    }

    public static void clear(TreeRoot t) {
        t.setRoot(null);
        t.setSize(0);
    }

    /**
     * A key mapped to null still yields a Some wrapping null; only a missing key gives None.
     */
    public final Option get(TreeRoot t, Object k, Ordering cmp) {
        TreeNode node = findNode(t.getRoot(), k, cmp);
        if (node == null) return None.instance;
        return new Some(node.getValue());
    }

    /**
     * Calls cmp.compare(k, nodeKey) with the sought key first; the put and ceiling descents use the
     * same argument order.
     */
    private static TreeNode findNode(TreeNode n, Object k, Ordering cmp) {
        // Returns the node whose key compares equal, or null after stepping past a leaf.
        while (n != null) {
            int c = cmp.compare(k, n.getKey());
            if (c < 0) n = n.getLeft();
            else if (c > 0) n = n.getRight();
            else return n;
        }
        return null;
    }

    public final boolean containsKey(TreeRoot t, Object k, Ordering cmp) {
        return findNode(t.getRoot(), k, cmp) != null;
    }

    public final Option firstEntry(TreeRoot t) {
        TreeNode node = firstNode(t.getRoot());
        if (node == null) return None.instance;
        return new Some(new Pair(node.getKey(), node.getValue()));
    }

    public final TreeNode firstNode(TreeNode n) {
        if (n == null) return null;
        return leftmost(n);
    }

    private static TreeNode leftmost(TreeNode n) {
        while (n.getLeft() != null) n = n.getLeft();
        return n;
    }

    /**
     * Follows right links down to the largest key; an empty tree gives None.
     */
    public final Option lastEntry(TreeRoot t) {
        TreeNode node = null;
        if (t.getRoot() != null) {
            node = t.getRoot();
            while (node.getRight() != null) node = node.getRight();
        }
        if (node == null) return None.instance;
        return new Some(new Pair(node.getKey(), node.getValue()));
    }

    /**
     * The in-order successor is the leftmost node of the right subtree, or else the first ancestor
     * reached from its left side. It is null when n holds the largest key.
     */
    public final TreeNode successor(TreeNode n) {
        if (n.getRight() != null) return leftmost(n.getRight());
        TreeNode p = n.getParent();
        while (p != null && n == p.getRight()) {
            n = p;
            p = p.getParent();
        }
        return p;
    }

    /**
     * Descends as put does and stops on an equal key. For root 10 with right child 20, k = 15 ends
     * at 20 with c < 0 and returns 20, while k = 25 ends at 20 with c > 0 and returns
     * successor(20), which is null.
     */
    public final TreeNode ceilingNode(TreeNode n, Object k, Ordering cmp) {
        if (n == null) return null;
        TreeNode last = null;
        int c = 1;
        while (n != null && c != 0) {
            last = n;
            c = cmp.compare(k, n.getKey());
            if (c < 0) n = n.getLeft(); else n = n.getRight();
        }
        if (c <= 0) return last;
        return successor(last);
    }

    /**
     * c starts at 1, so an empty tree skips the descent and the new node becomes the root. On an
     * equal key the loop stops with parent on the matching node, whose value is replaced while
     * size stays unchanged.
     */
    public final void put(TreeRoot t, Object k, Object v, Ordering cmp) {
        TreeNode p = t.getRoot();
        TreeNode parent = null;
        int c = 1;
        while (p != null && c != 0) {
            parent = p;
            c = cmp.compare(k, p.getKey());
            if (c < 0) p = p.getLeft(); else p = p.getRight();
        }
        if (c == 0) {
            parent.setValue(v);
            return;
        }
        TreeNode node = new TreeNode(k, v, true, null, null, parent);
        if (parent == null) t.setRoot(node);
        else if (c < 0) parent.setLeft(node);
        else parent.setRight(node);
        // restore the red-black invariants after insertion
        TreeNode cur = node;
        // A red parent is never the root, since the root is made black after every put, so the
        // grandparent read below exists.
        while (isRed(cur.getParent())) {
            if (cur.getParent() == cur.getParent().getParent().getLeft()) {
                TreeNode uncle = cur.getParent().getParent().getRight();
                // Red uncle: the grandparent's black moves down to both of its children, and the
                // check repeats two levels up.
                if (isRed(uncle)) {
                    cur.getParent().setRed(false);
                    uncle.setRed(false);
                    cur.getParent().getParent().setRed(true);
                    cur = cur.getParent().getParent();
                } else {
                    // Black uncle with cur as an inner child: rotating at the parent makes cur the
                    // outer child. Then recoloring and rotating the grandparent leaves a black
                    // subtree top, which ends the loop.
                    if (cur == cur.getParent().getRight()) {
                        cur = cur.getParent();
                        rotateLeft(t, cur);
                    }
                    cur.getParent().setRed(false);
                    cur.getParent().getParent().setRed(true);
                    rotateRight(t, cur.getParent().getParent());
                }
            } else {
                TreeNode uncle = cur.getParent().getParent().getLeft();
                if (isRed(uncle)) {
                    cur.getParent().setRed(false);
                    uncle.setRed(false);
                    cur.getParent().getParent().setRed(true);
                    cur = cur.getParent().getParent();
                } else {
                    if (cur == cur.getParent().getLeft()) {
                        cur = cur.getParent();
                        rotateRight(t, cur);
                    }
                    cur.getParent().setRed(false);
                    cur.getParent().getParent().setRed(true);
                    rotateLeft(t, cur.getParent().getParent());
                }
            }
        }
        // Restores a black root after a red-red repair that climbed to the top.
        t.getRoot().setRed(false);
        t.setSize(t.getSize() + 1);
    }

    /**
     * An unknown key changes nothing, size included. When n has two children, its successor s
     * takes n's place and color, so the color actually removed is s's own, and repl, s's right
     * child, fills s's old spot.
     */
    public final void remove(TreeRoot t, Object k, Ordering cmp) {
        TreeNode n = findNode(t.getRoot(), k, cmp);
        if (n == null) return;
        boolean wasRed = n.isRedNode();
        TreeNode repl;
        TreeNode start;
        if (n.getLeft() == null) {
            repl = n.getRight();
            replaceChild(t, n, n.getRight());
            start = n.getParent();
        } else if (n.getRight() == null) {
            repl = n.getLeft();
            replaceChild(t, n, n.getLeft());
            start = n.getParent();
        } else {
            TreeNode s = leftmost(n.getRight());
            wasRed = s.isRedNode();
            repl = s.getRight();
            // When s is n's right child, repl stays under s after the swap, so the repair starts
            // at s.
            if (s.getParent() == n) {
                start = s;
            } else {
                start = s.getParent();
                replaceChild(t, s, s.getRight());
                s.setRight(n.getRight());
                s.getRight().setParent(s);
            }
            replaceChild(t, n, s);
            s.setLeft(n.getLeft());
            s.getLeft().setParent(s);
            s.setRed(n.isRedNode());
        }
        if (!wasRed) {
            // removing a black node: restore the red-black invariants
            TreeNode cur = repl;
            // parent is tracked apart from cur because cur may be a null leaf with no parent link.
            TreeNode parent = start;
            while (cur != t.getRoot() && isBlack(cur)) {
                if (cur == parent.getLeft()) {
                    TreeNode w = parent.getRight();
                    // Red sibling: rotating it above parent leaves a black sibling for the cases
                    // below.
                    if (w.isRedNode()) {
                        w.setRed(false);
                        parent.setRed(true);
                        rotateLeft(t, parent);
                        w = parent.getRight();
                    }
                    // Both nephews are black, so w turns red and the extra black moves up to
                    // parent.
                    if (isBlack(w.getLeft()) && isBlack(w.getRight())) {
                        w.setRed(true);
                        cur = parent;
                    } else {
                        // Near nephew red and far one black: rotating at w moves the red to the
                        // far side. The final rotation at parent then removes the extra black, and
                        // setting cur to the root ends the loop.
                        if (isBlack(w.getRight())) {
                            w.getLeft().setRed(false);
                            w.setRed(true);
                            rotateRight(t, w);
                            w = parent.getRight();
                        }
                        w.setRed(parent.isRedNode());
                        parent.setRed(false);
                        w.getRight().setRed(false);
                        rotateLeft(t, parent);
                        cur = t.getRoot();
                    }
                } else {
                    // Mirror of the left-side cases, with left and right swapped.
                    TreeNode w = parent.getLeft();
                    if (w.isRedNode()) {
                        w.setRed(false);
                        parent.setRed(true);
                        rotateRight(t, parent);
                        w = parent.getLeft();
                    }
                    if (isBlack(w.getRight()) && isBlack(w.getLeft())) {
                        w.setRed(true);
                        cur = parent;
                    } else {
                        if (isBlack(w.getLeft())) {
                            w.getRight().setRed(false);
                            w.setRed(true);
                            rotateLeft(t, w);
                            w = parent.getLeft();
                        }
                        w.setRed(parent.isRedNode());
                        parent.setRed(false);
                        w.getLeft().setRed(false);
                        rotateRight(t, parent);
                        cur = t.getRoot();
                    }
                }
                parent = cur.getParent();
            }
            // Absorbs the extra black into a red replacement, or keeps the root black.
            if (cur != null) cur.setRed(false);
        }
        t.setSize(t.getSize() - 1);
    }

    /**
     * Lifts n's right child r into n's place and moves r's left subtree under n as its right
     * child. When n had no parent, r becomes the root; n must have a right child.
     */
    private static void rotateLeft(TreeRoot t, TreeNode n) {
        if (n == null) return;
        TreeNode r = n.getRight();
        n.setRight(r.getLeft());
        if (r.getLeft() != null) r.getLeft().setParent(n);
        r.setParent(n.getParent());
        if (n.getParent() == null) t.setRoot(r);
        else if (n == n.getParent().getLeft()) n.getParent().setLeft(r);
        else n.getParent().setRight(r);
        r.setLeft(n);
        n.setParent(r);
    }

    /**
     * Mirror of rotateLeft: n's left child takes its place.
     */
    private static void rotateRight(TreeRoot t, TreeNode n) {
        if (n == null) return;
        TreeNode l = n.getLeft();
        n.setLeft(l.getRight());
        if (l.getRight() != null) l.getRight().setParent(n);
        l.setParent(n.getParent());
        if (n.getParent() == null) t.setRoot(l);
        else if (n == n.getParent().getRight()) n.getParent().setRight(l);
        else n.getParent().setLeft(l);
        l.setRight(n);
        n.setParent(l);
    }

    /**
     * Hangs ch where n hung, or makes ch the root. n keeps its own links, which remove relies on
     * when it reads n's children and color afterwards.
     */
    private static void replaceChild(TreeRoot t, TreeNode n, TreeNode ch) {
        if (n.getParent() == null) t.setRoot(ch);
        else if (n == n.getParent().getLeft()) n.getParent().setLeft(ch);
        else n.getParent().setRight(ch);
        if (ch != null) ch.setParent(n.getParent());
    }

    public final void forEach(TreeRoot t, Function f) {
        if (t.getRoot() != null)
            inOrder(t.getRoot(), f);
    }

    /**
     * Passes a new Pair per node to f in ascending order under the tree's ordering; recursion
     * depth equals the tree height.
     */
    private void inOrder(TreeNode n, Function f) {
        if (n.getLeft() != null) inOrder(n.getLeft(), f);
        f.apply(new Pair(n.getKey(), n.getValue()));
        if (n.getRight() != null) inOrder(n.getRight(), f);
    }

    /**
     * The from and to options go unchanged to the view; the key and value views below are built
     * the same way.
     */
    public static RecordView entryView(TreeRoot t, Option from, Option to, Ordering cmp) {
        return new EntryTreeView(t, from, to, cmp);
    }

    /**
     * Each empty factory here returns the shared None without touching any tree.
     */
    public static None emptyEntries() { return None.instance; }

    public static None emptyKeys() { return None.instance; }

    public static RecordView keyView(TreeRoot t, Option from, Option to, Ordering cmp) {
        return new KeyTreeView(t, from, to, cmp);
    }

    public static None emptyValues() { return None.instance; }

    public static None emptyDescendingEntries() { return None.instance; }

    public static RecordView valueView(TreeRoot t, Option from, Option to, Ordering cmp) {
        return new ValueTreeView(t, from, to, cmp);
    }

    public static None emptyDescendingKeys() { return None.instance; }

    public static None emptyDescendingValues() { return None.instance; }

    public static TreeOps instance;

    static {
        new TreeOps();
    }

}
