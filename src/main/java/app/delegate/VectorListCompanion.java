package app.delegate;

/**
 * The vector companion.
 */
public final class VectorListCompanion {

	public static VectorListCompanion a;

	private VectorListCompanion() { a = this; }

	static {
		new VectorListCompanion();
	}

	public e.b.c.CollectionBuilders b() { return new e.b.c.CollectionBuilders(VectorList::new); }

	public e.b.e.CollectingBuilder a() { return b().a(); }

	public VectorList c() { return new VectorList(java.util.List.of()); }

}
