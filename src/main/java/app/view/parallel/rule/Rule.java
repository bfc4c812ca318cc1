package app.view.parallel.rule;

import app.engine.flow.align.Alignment;
import app.engine.node.Node;
import app.flow.Action;
import app.flow.NoOpAction;
import app.flow.Step;

/**
 * A rule is a step that FlowFactory defers to each probe group. Unless a rule says otherwise it
 * finds nothing to rewrite there.
 */
public interface Rule extends Step {
    @Override
    default boolean isReady() {
        return false;
    }

    @Override
    default Action apply2(Node n, Alignment alignment) {
        return NoOpAction.instance;
    }
}
