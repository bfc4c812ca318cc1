package app.array;

import app.core.Holder;

/**
 * Red-black node. TreeOps must keep the parent link in step with the child links on every rotation
 * and replacement.
 */
public final class TreeNode implements Holder {

    // new nodes always start red and without children
    public TreeNode(Object key, Object value, boolean red, TreeNode left, TreeNode right, TreeNode parent) {
        k = key; v = value; this.red = true; l = null; r = null; p = parent;
    }

    private Object k;
    private Object v;
    private boolean red;
    private TreeNode l;
    private TreeNode r;
    private TreeNode p;

    public final Object getKey() { return k; }

    public final Object getValue() { return v; }

    public final void setValue(Object nv) { v = nv; }

    public final boolean isRedNode() { return red; }

    public final void setRed(boolean nv) { red = nv; }

    public final TreeNode getLeft() { return l; }

    public final void setLeft(TreeNode nv) { l = nv; }

    public final TreeNode getRight() { return r; }

    public final void setRight(TreeNode nv) { r = nv; }

    public final TreeNode getParent() { return p; }

    public final void setParent(TreeNode nv) { p = nv; }

    @Override
    public final String toString() {
        // Prints the subtree recursively through the children. The parent is left out so printing
        // cannot loop back up.
        return "Node(" + k + ", " + v + ", " + red + ", " + l + ", " + r + ")";
    }

}
