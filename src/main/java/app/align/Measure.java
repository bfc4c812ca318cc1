package app.align;

import app.Absent;
import app.Present;
import app.core.Function;
import app.flow.tree.IntLiteral;

/**
 * Finds the slot a block names for itself: an int literal that is a position within the node's
 * body.
 */
final class Measure implements Function {
    private final FlowNode node;

    Measure(FlowNode node) {
        this.node = node;
    }

    @Override
    public Object apply(Object instruction) {
        if (instruction instanceof IntLiteral) {
            int slot = ((IntLiteral) instruction).value();
            if (slot >= 0 && slot < this.node.getBodyRef().length()) {
                return new Present(slot);
            }
        }
        return Absent.INSTANCE;
    }
}
