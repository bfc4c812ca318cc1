/*
 * Shared companion set up by the static block; builders() and newBuilder() make VectorLists from
 * collected elements, and empty() returns a new one.
 */
package app.delegate;

/**
 * The vector companion.
 */
public final class VectorListCompanion {

	public static VectorListCompanion INSTANCE;

	private VectorListCompanion() { INSTANCE = this; }

	static {
		new VectorListCompanion();
	}

	public e.b.c.CollectionBuilders builders() { return new e.b.c.CollectionBuilders(VectorList::new); }

	public e.b.e.CollectingBuilder newBuilder() { return builders().newBuilder(); }

	public VectorList empty() { return new VectorList(java.util.List.of()); }

}
