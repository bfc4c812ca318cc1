/*
 * Holds one step's definition: its index, the uses and usedBy buffers that BlockBuilder's link
 * fills after construction, and a body of the step's variable definitions. These four values are
 * exposed through the Record interface, and RecordSupport derives elements, hash and text from
 * element and arity.
 */
package app.align;

import app.core.Holder;
import app.core.Record;
import app.flow.tree.NodeId;
import app.support.RecordSupport;
import app.view.Expr;
import app.view.RecordView;
import app.view.array.ExprBuffer;

public final class BlockDef extends BaseDef implements Record, Holder {
	private final int index;
	private final ExprBuffer uses;
	private final ExprBuffer usedBy;
	private final Expr body;

	@Override
	public final int getIndex() {
		return this.index;
	}

	@Override
	public final ExprBuffer getUses() {
		return this.uses;
	}

	@Override
	public final ExprBuffer getUsedBy() {
		return this.usedBy;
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
		// The positions match arity 4, and any other position throws. The index comes back wrapped
		// in a NodeId, the same type as the table keys.
		switch (index) {
			case 0:
				return new NodeId(this.index);
			case 1:
				return this.uses;
			case 2:
				return this.usedBy;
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
		// Only BlockDef instances count as comparable, so an InstDef with the same index never
		// equals a BlockDef.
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
		// Equality compares index, both buffers and body, each null-safe; the initialized flag
		// inherited from BaseDef plays no part.
		if (this != other) {
			if (other instanceof BlockDef) {
				BlockDef that = (BlockDef) other;
				if (this.index == that.index
						&& (this.uses == null ? that.uses == null : this.uses.equals(that.uses))
						&& (this.usedBy == null ? that.usedBy == null : this.usedBy.equals(that.usedBy))
						&& (this.body == null ? that.body == null : this.body.equals(that.body))) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	public BlockDef(int index, ExprBuffer uses, ExprBuffer usedBy, Expr body) {
		this.index = index;
		// Keys are stored by reference, so links added through getUses and getUsedBy land in this
		// definition.
		this.uses = uses;
		this.usedBy = usedBy;
		this.body = body;
	}
}
