package app.align;

import app.Maybe;
import app.flow.tree.Operand;
import app.view.array.ExprBuffer;

/**
 * A block of a flow graph: its instructions, and the operand it yields, if any.
 */
public record FlowBlock(ExprBuffer instructions, Maybe yielded) {
    public boolean hasResult() {
        return this.yielded.isDefined();
    }

    public Operand result() {
        return (Operand) this.yielded.get();
    }
}
