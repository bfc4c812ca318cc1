/*
 * Contract for a build step: isReady decides whether FlowFactory runs it once up front or once per
 * group, and apply yields its Action.
 */
package app.flow;

import app.engine.flow.align.Alignment;
import app.engine.node.Node;
import app.view.Flow;
import app.view.Flows;
import app.view.delegate.Empty;

public interface Step {
    boolean isReady();

    Action apply(Node node, Alignment alignment);

    default Flow createLeftFlow() {
        return Flows.instance.create(Empty.instance);
    }

    default Flow createRightFlow() {
        return Flows.instance.create(Empty.instance);
    }
}
