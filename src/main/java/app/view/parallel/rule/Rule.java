package app.view.parallel.rule;

import app.engine.flow.align.Alignment;
import app.engine.node.Node;
import app.flow.Action;
import app.flow.SimpleTreeRewriter;
import app.flow.Step;

/**
 * A rule is a step that FlowFactory defers to each probe group. A rule is known only by its name,
 * so it rewrites the group with the tree rewriter's own walk.
 */
public interface Rule extends Step {
    @Override
    default boolean isReady() {
        return false;
    }

    /**
     * A new rewriter per call, since rewriting an expression statement sets its root and groups
     * are rewritten concurrently.
     */
    @Override
    default Action apply(Node n, Alignment alignment) {
        return new SimpleTreeRewriter();
    }
}
