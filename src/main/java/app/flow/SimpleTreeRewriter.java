package app.flow;

import app.query.ast.RootNode;

/**
 * Rewrites with TreeRewriter's own hooks; it only keeps the root that an expression statement
 * sets, so one instance serves one rewrite at a time.
 */
public class SimpleTreeRewriter implements TreeRewriter {
    private RootNode root;

    @Override
    public RootNode getRoot() {
        return root;
    }

    @Override
    public void setRoot(RootNode root) {
        this.root = root;
    }
}
