/*
 * Checks FlowNode, which joins the values two arm blocks yield with a tail block's list operand,
 * given a graph, an optional head and the tail. An arm with no instructions yields through its
 * Present operand, and each node built over the same graph gets its own body reference list.
 */
package app.align;

import static org.junit.jupiter.api.Assertions.*;

import app.Absent;
import app.Helpers;
import app.Present;
import app.flow.tree.*;
import app.view.Exprs;
import app.view.array.ExprBuffer;
import java.util.List;
import org.junit.jupiter.api.Test;

class FlowNodeTest {

    static ExprBuffer seq(Object... xs) { return (ExprBuffer) Exprs.INSTANCE.of(Helpers.wrap(xs)); }

    static FlowBlock yields(Operand x) { return new FlowBlock(seq(), new Present(x)); }

    static final Operand A = new VarOperand(1), B = new VarOperand(2), X = new VarOperand(3), Y = new VarOperand(4);

    @Test
    void joinsTheValuesOfBothArms() {
        FlowBlock head = new FlowBlock(seq(new VarOperand(0)), Absent.INSTANCE);
        FlowBlock left = yields(A), right = yields(B);
        FlowBlock tail = new FlowBlock(seq(new ListOperand(Origin.INSTANCE, seq(X, Y))), Absent.INSTANCE);
        FlowGraph graph = new FlowGraph(null, null, seq(head, left, right, tail));
        FlowNode node = new FlowNode(graph, head, tail, left, right);
        // The tail's list holds two operands and the length value is 2; the body value is that
        // same list.
        assertEquals(new IntLiteral(Origin.INSTANCE, 2), node.getLengthValue());
        assertEquals(new ListOperand(Origin.INSTANCE, seq(X, Y)), node.getBodyValue());
        assertEquals(1, node.measure(right));
    }

    @Test
    void armsWithALengthKeepTheirResultAndLaterNodesStartFromCopies() {
        FlowBlock left = new FlowBlock(seq(new IntLiteral(Origin.INSTANCE, 0)), new Present(A)), right = yields(B);
        FlowBlock tail = new FlowBlock(seq(new ListOperand(Origin.INSTANCE, seq(X, Y))), Absent.INSTANCE);
        FlowGraph graph = new FlowGraph(null, null, seq(right, left, tail));
        FlowNode node = new FlowNode(graph, null, tail, left, right);
        // The left arm has instructions, so it adds no slot; it names slot 0 for itself.
        assertEquals(List.of(Y), node.getBodyRef());
        assertEquals(0, node.measure(left));
        // A second node over the same tail starts with B added, while the first node still reports
        // only Y, so each node keeps its own list.
        FlowNode again = new FlowNode(graph, null, tail, left, right);
        assertEquals(List.of(Y, B), again.getBodyRef());
        assertEquals(List.of(Y), node.getBodyRef());
    }
}
