package app;

import app.engine.flow.align.Alignment;
import app.engine.node.Node;
import app.flow.Action;
import app.flow.NoOpAction;
import app.flow.Step;

/**
 * A stage step: FlowFactory runs it once up front. Unless a step says otherwise it has nothing to
 * add to the output.
 */
public interface Element extends Step {
    @Override
    default boolean isReady() {
        return true;
    }

    @Override
    default Action apply(Node n, Alignment alignment) {
        return NoOpAction.instance;
    }
}
