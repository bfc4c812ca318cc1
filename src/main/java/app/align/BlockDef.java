package app.align;

import app.core.Holder;
import app.core.Record;
import app.flow.tree.NodeId;
import app.support.RecordSupport;
import app.view.Expr;
import app.view.RecordView;
import app.view.array.ExprBuffer;

/**
 * Definition of a step: its index, its two link keys and the definitions of the variables it
 * refers to.
 */
public final class BlockDef extends BaseDef implements Record, Holder {
	private final int index;
	private final ExprBuffer first;
	private final ExprBuffer second;
	private final Expr body;

	@Override
	public final int getIndex() {
		return this.index;
	}

	@Override
	public final ExprBuffer getFirst() {
		return this.first;
	}

	@Override
	public final ExprBuffer getSecond() {
		return this.second;
	}

	public final Expr getBody() {
		return this.body;
	}

	@Override
	public final String prefix() {
		return "BlockDef";
	}

	@Override
	public final int arity() {
		return 4;
	}

	@Override
	public final Object element(int index) {
		switch (index) {
			case 0:
				// The index is exposed as a NodeId, the same form used as its table key.
				return new NodeId(this.index);
			case 1:
				return this.first;
			case 2:
				return this.second;
			case 3:
				return this.body;
			default:
				throw new IndexOutOfBoundsException(String.valueOf(index));
		}
	}

	@Override
	public final RecordView elements() {
		return RecordSupport.elements(this);
	}

	@Override
	public final boolean canEqual(Object other) {
		// Only other BlockDefs compare, so a BlockDef and an InstDef with equal fields are never
		// equal.
		return other instanceof BlockDef;
	}

	@Override
	public final int hashCode() {
		return RecordSupport.hash(this);
	}

	@Override
	public final String toString() {
		return RecordSupport.describe(this);
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof BlockDef) {
				BlockDef that = (BlockDef) other;
				// The initialized flag from BaseDef is not part of equality.
				if (this.index == that.index
						&& (this.first == null ? that.first == null : this.first.equals(that.first))
						&& (this.second == null ? that.second == null : this.second.equals(that.second))
						&& (this.body == null ? that.body == null : this.body.equals(that.body))) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	public BlockDef(int index, ExprBuffer first, ExprBuffer second, Expr body) {
		this.index = index;
		// Keys are stored by reference, so links added through getFirst and getSecond land in this
		// definition.
		this.first = first;
		this.second = second;
		this.body = body;
	}
}
