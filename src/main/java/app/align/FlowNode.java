/*
 * For a FlowGraph, builds two parallel buffers: headRef holds blocks that carry a result, and
 * bodyRef holds those results as operands. Both start from what the graph's memo yields. The
 * constructor scans every block and lets BlockScan fill four shared ValueRef slots, then may
 * overwrite the body entries at the positions of left and right. It ends by deriving a length
 * literal and a list operand from bodyRef and registering itself on the graph.
 */
package app.align;

import app.Absent;
import app.core.Function;
import app.Helpers;
import app.core.Holder;
import app.Result;
import app.Supplier;
import app.flow.tree.IntLiteral;
import app.flow.tree.ListOperand;
import app.flow.tree.Literal;
import app.flow.tree.Operand;
import app.flow.tree.Origin;
import app.reflect.Keys;
import app.support.Unit;
import app.support.ValueRef;
import app.support.function.Thunk;
import app.view.Walk;
import app.view.array.ExprBuffer;
import app.view.array.ExprBuffers;
import org.runtime.boxing.Boxes;

import java.io.Serializable;

public final class FlowNode {
	public final FlowBlock head;
	public final FlowBlock tail;
	public final FlowBlock left;
	public final FlowBlock right;
	private final ExprBuffer headRef;
	private final ExprBuffer bodyRef;
	private final Literal lengthValue;
	private final Operand bodyValue;

	public final ExprBuffer getBodyRef() {
		return this.bodyRef;
	}

	public final Literal getLengthValue() {
		return this.lengthValue;
	}

	public final Operand getBodyValue() {
		return this.bodyValue;
	}

	// Position of the block, falling back to its index in headRef
	public final int measure(FlowBlock block) {
		// The Thunk runs only when no instruction yields a position through Measure. headRef and
		// bodyRef are appended together, so a block's index in headRef is also the index of its
		// value in bodyRef.
		return Boxes.toInt(block.instructions().findFirst(new Measure(this))
				.orElse((Thunk) () -> this.headRef.indexOf(block)));
	}

	public FlowNode(FlowGraph graph, FlowBlock head, FlowBlock tail, FlowBlock left, FlowBlock right) {
		this.head = head;
		this.tail = tail;
		this.left = left;
		this.right = right;
		// getOrCompute receives an empty-buffer supplier and a function that copies the buffer of
		// the FlowNode the graph already holds; the memo decides which one applies.
		this.headRef = (ExprBuffer) graph.memo().getOrCompute(
				(Supplier & Serializable & Holder) () -> (ExprBuffer) ExprBuffers.INSTANCE.empty(Keys.INSTANCE.of(FlowBlock.class)),
				(Function & Serializable & Holder) (v) -> copyHeadRef((FlowGraph) v));
		this.bodyRef = (ExprBuffer) graph.memo().getOrCompute(
				(Supplier & Serializable & Holder) () -> (ExprBuffer) ExprBuffers.INSTANCE.empty(Keys.INSTANCE.of(Operand.class)),
				(Function & Serializable & Holder) (v) -> copyBodyRef((FlowGraph) v));
		// All four slots start Absent, and BlockScan may set them while scanning.
		final ValueRef leftVal = ValueRef.of(Absent.INSTANCE);
		final ValueRef rightVal = ValueRef.of(Absent.INSTANCE);
		final ValueRef leftLen = ValueRef.of(Absent.INSTANCE);
		final ValueRef rightLen = ValueRef.of(Absent.INSTANCE);
		graph.blocks().each((Function & Serializable & Holder) (v) ->
				scanBlock(this, leftVal, rightVal, leftLen, rightLen, (FlowBlock) v));
		// A value found for left replaces the bodyRef entry at left's position, but only while no
		// length was found for left; the right side follows the same rule below.
		if (((Result) leftVal.value).isDefined() && ((Result) leftLen.value).isEmpty()) {
			this.bodyRef.update(this.measure(left), ((Result) leftVal.value).get());
		}

		if (((Result) rightVal.value).isDefined() && ((Result) rightLen.value).isEmpty()) {
			this.bodyRef.update(this.measure(right), ((Result) rightVal.value).get());
		}

		Helpers.consume(Unit.INSTANCE);
		// Both derived values are taken after the replacements above.
		this.lengthValue = new IntLiteral(Origin.INSTANCE, this.bodyRef.length());
		this.bodyValue = new ListOperand(Origin.INSTANCE, this.bodyRef);
		// Later nodes over this graph start from copies of this node's blocks and values.
		graph.setFlowNode(this);
	}

	public static final ExprBuffer copyHeadRef(FlowGraph graph) {
		return graph.flowNode().headRef.copy();
	}

	public static final ExprBuffer copyBodyRef(FlowGraph graph) {
		return graph.flowNode().bodyRef.copy();
	}

	public static final Object scanBlock(FlowNode node, ValueRef leftVal, ValueRef rightVal, ValueRef leftLen,
			ValueRef rightLen, FlowBlock block) {
		// The fallback runs only when mapping the block's instructions yields no last element. A
		// block with a result then appends itself and its result in the same step, keeping the two
		// buffers aligned.
		return ((Walk) block.instructions().map(new BlockScan(node, leftVal, rightVal, leftLen, rightLen, block),
				ExprBuffers.INSTANCE.builderFactory(Keys.INSTANCE.defaultKey()))).last()
				.orElse((Supplier & Serializable & Holder) () -> {
					if (block.hasResult()) {
						node.headRef.add(block);
						return node.bodyRef.add(block.result());
					}
					return Unit.INSTANCE;
				});
	}
}
