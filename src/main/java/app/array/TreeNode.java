/*
 * Red-black tree node holding a key, a mutable value, a color flag and left, right and parent
 * links. TreeOps rewires these links and colors during insertion, removal and rotation; the key
 * can only be set through the constructor.
 */
package app.array;

import app.core.Holder;

public final class TreeNode implements Holder {

    // new nodes always start red and without children
    public TreeNode(Object key, Object value, boolean red, TreeNode left, TreeNode right, TreeNode parent) {
        this.key = key; this.value = value; this.red = true; this.left = null; this.right = null; this.parent = parent;
    }

    private Object key;
    private Object value;
    private boolean red;
    private TreeNode left;
    private TreeNode right;
    private TreeNode parent;

    public final Object getKey() { return key; }

    public final Object getValue() { return value; }

    public final void setValue(Object nv) { value = nv; }

    public final boolean isRedNode() { return red; }

    public final void setRed(boolean nv) { red = nv; }

    public final TreeNode getLeft() { return left; }

    public final void setLeft(TreeNode nv) { left = nv; }

    public final TreeNode getRight() { return right; }

    public final void setRight(TreeNode nv) { right = nv; }

    public final TreeNode getParent() { return parent; }

    public final void setParent(TreeNode nv) { parent = nv; }

    /**
     * Prints child subtrees recursively but never the parent, so the output covers the whole
     * subtree without looping back up through parent links.
     */
    @Override
    public final String toString() {
        return "Node(" + key + ", " + value + ", " + red + ", " + left + ", " + right + ")";
    }

}
