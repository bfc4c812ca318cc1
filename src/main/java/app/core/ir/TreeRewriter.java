package app.core.ir;

/**
 * Rewrites the nodes of the root it is working inside of.
 */
public interface TreeRewriter {

    Context getRoot();

    void setRoot(Context root);

    Node rewriteNode(Node node);
}
