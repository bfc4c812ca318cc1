package app.delegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects elements in order; result gives a store of those added so far.
 */
public final class VectorStoreBuilder {
	private final List items = new ArrayList();

	public VectorStoreBuilder add(Object v) {
		items.add(v);
		return this;
	}

	public VectorStoreBuilder addAll(VectorStore store) {
		for (Object x : store) {
			items.add(x);
		}
		return this;
	}

	public VectorStore result() {
		return new VectorStore(items);
	}
}
