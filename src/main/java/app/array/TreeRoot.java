/*
 * Mutable holder of a tree's root node and its stored entry count, which TreeOps put and remove
 * keep in step with the nodes.
 */
package app.array;

import app.core.Holder;

public final class TreeRoot implements Holder {

    public TreeRoot(TreeNode root, int size) { this.root = root; this.size = size; }

    private TreeNode root;
    private int size;

    public final TreeNode getRoot() { return root; }

    public final void setRoot(TreeNode v) { root = v; }

    public final int getSize() { return size; }

    public final void setSize(int v) { size = v; }

}
