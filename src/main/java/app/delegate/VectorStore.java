package app.delegate;

import app.flow2.Sequence;
import app.view.Elements;
import app.view.Flow;
import app.view.RecordView;
import app.view.Traversal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * An immutable indexed sequence; its indices run from 0 to its length.
 */
public final class VectorStore extends Sequence implements Traversal, Elements {
	private final List items;

	VectorStore(List items) {
		super(items);
		this.items = Collections.unmodifiableList(new ArrayList(items));
	}

	public int length() {
		return items.size();
	}

	public Object get(int index) {
		return items.get(index);
	}

	public int startIndex() {
		return 0;
	}

	public int endIndex() {
		return items.size();
	}

	// the iterator walks this store
	public void initIterator(VectorStoreIterator it) {
		it.store = this;
	}

	// the first n elements; all of them when n passes the length
	public VectorStore take(int n) {
		return new VectorStore(items.subList(0, Math.max(0, Math.min(n, items.size()))));
	}

	public VectorStore drop(int n) {
		return new VectorStore(items.subList(Math.max(0, Math.min(n, items.size())), items.size()));
	}

	@Override
	public Iterator iterator() {
		return items.iterator();
	}

	@Override
	public RecordView elements() {
		return RecordView.of(items.iterator());
	}

	@Override
	public Flow toFlow() {
		return new Flow(items);
	}
}
