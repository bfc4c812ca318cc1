package app.array2;

import app.processing.ElementSplitter;
import app.processing.SequenceSplitter;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks the slots [index, until) of a list's backing array. Splitting halves what is left, so
 * the parts cover every remaining slot once and in order.
 */
public final class ArraySpliterator implements SequenceSplitter {
	private final ObjectArrayList list;
	private int index;
	private final int until;
	private final Object[] array;
	public ArraySpliterator(final ObjectArrayList list, final int index, final int until, final Object[] array) {
		this.list = list;
		this.index = index;
		this.until = until;
		this.array = array;
	}
	@Override
	public boolean hasNext() {
		return this.index < this.until;
	}
	@Override
	public Object next() {
		if (!this.hasNext()) {
			throw new NoSuchElementException();
		}
		return this.array[this.index++];
	}
	@Override
	public int remaining() {
		return this.until - this.index;
	}
	@Override
	public List<ElementSplitter> split() {
		// One slot or none left is not split further.
		if (this.remaining() < 2) {
			return List.of(this);
		}
		int mid = this.index + this.remaining() / 2;
		return List.of(new ArraySpliterator(this.list, this.index, mid, this.array), new ArraySpliterator(this.list, mid, this.until, this.array));
	}
	
}
