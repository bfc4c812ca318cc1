package app.align;

import app.Present;
import app.core.Function;
import app.flow.tree.IntLiteral;
import app.flow.tree.ListOperand;
import app.support.ValueRef;

/**
 * Reads one instruction of a block for a flow node. In the tail, a list of two operands gives the
 * values that reach it from the left and the right arm. In an arm, an int literal records the arm's
 * length, and the arm then keeps its own result. Each instruction is yielded as it is.
 */
final class BlockScan implements Function {
    private final FlowNode node;
    private final ValueRef leftVal;
    private final ValueRef rightVal;
    private final ValueRef leftLen;
    private final ValueRef rightLen;
    private final FlowBlock block;

    BlockScan(FlowNode node, ValueRef leftVal, ValueRef rightVal, ValueRef leftLen, ValueRef rightLen, FlowBlock block) {
        this.node = node;
        this.leftVal = leftVal;
        this.rightVal = rightVal;
        this.leftLen = leftLen;
        this.rightLen = rightLen;
        this.block = block;
    }

    @Override
    public Object apply(Object instruction) {
        if (this.block == this.node.tail && instruction instanceof ListOperand
                && ((ListOperand) instruction).values().size() == 2) {
            this.leftVal.value = new Present(((ListOperand) instruction).values().get(0));
            this.rightVal.value = new Present(((ListOperand) instruction).values().get(1));
        } else if (instruction instanceof IntLiteral) {
            if (this.block == this.node.left) {
                this.leftLen.value = new Present(((IntLiteral) instruction).value());
            } else if (this.block == this.node.right) {
                this.rightLen.value = new Present(((IntLiteral) instruction).value());
            }
        }
        return instruction;
    }
}
