package app.delegate;

import app.view.RecordView;

import java.util.NoSuchElementException;

/**
 * Walks the indices from start to end of the store set by VectorStore.initIterator.
 */
public class VectorStoreIterator implements RecordView {
	private int index;
	private final int end;
	VectorStore store;

	public VectorStoreIterator(int start, int end) {
		this.index = start;
		this.end = end;
	}

	@Override
	public boolean hasNext() {
		return index < end;
	}

	@Override
	public Object next() {
		if (!hasNext()) throw new NoSuchElementException();
		return store.get(index++);
	}

	public int remainingCount() {
		return end - index;
	}

	// the elements not yet walked
	public VectorStore remainingStore() {
		return store.drop(index).take(end - index);
	}
}
