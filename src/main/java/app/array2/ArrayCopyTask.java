package app.array2;

import app.core.Function1;
import app.processing.Reduction;
import java.util.concurrent.RecursiveAction;

/**
 * Writes mapper's value of each element in [from, until) of the list to the same index of
 * target, in halves run in parallel while they are larger than the threshold.
 */
public final class ArrayCopyTask extends RecursiveAction {
	private final ObjectArrayList list;
	private final Function1 mapper;
	private final Object[] target;
	private final int from;
	private final int until;
	public ArrayCopyTask(final ObjectArrayList list, final Function1 mapper, final Object[] target, final int from, final int until) {
		this.list = list;
		this.mapper = mapper;
		this.target = target;
		this.from = from;
		this.until = until;
	}
	@Override
	protected void compute() {
		if (this.until - this.from > Reduction.threshold(this.list.length())) {
			int mid = (this.from + this.until) / 2;
			invokeAll(new ArrayCopyTask(this.list, this.mapper, this.target, this.from, mid), new ArrayCopyTask(this.list, this.mapper, this.target, mid, this.until));
		}
		else {
			for (int i = this.from; i < this.until; i++) {
				this.target[i] = this.mapper.apply(this.list.elementAt(i));
			}
		}
	}
	
}
