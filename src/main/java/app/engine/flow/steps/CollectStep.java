package app.engine.flow.steps;

import app.Element;
import app.engine.flow.align.Alignment;
import app.engine.node.Node;
import app.flow.Action;
import app.flow.SinkAction;

/**
 * Collects the probes of the alignment's right side into the output, after the input's own.
 */
public final class CollectStep implements Element {
    public static CollectStep instance;

    static {
        new CollectStep();
    }

    @Override
    public Action apply(Node node, Alignment alignment) {
        return (SinkAction) sink -> sink.push(alignment.right());
    }

    private CollectStep() {
        CollectStep.instance = this;
    }
}
