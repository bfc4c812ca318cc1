package app.delegate;

import app.core.Func1;
import app.flow2.Sequence;

public final class VectorStores {
	public static VectorStores instance;

	// a store of the sequence's elements, in order
	public VectorStore from(Sequence xs) {
		VectorStoreBuilder b = new VectorStoreBuilder();
		xs.foreach((Func1) b::add);
		return b.result();
	}

	private VectorStores() {
		instance = this;
	}

	static {
		new VectorStores();
	}
}
