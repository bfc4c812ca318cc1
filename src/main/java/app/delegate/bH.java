package app.delegate;

/**
 * The vector companion.
 */
public final class bH {

	public static bH a;

	private bH() { a = this; }

	static {
		new bH();
	}

	public e.b.c.CollectionBuilders b() { return new e.b.c.CollectionBuilders(bG::new); }

	public e.b.e.CollectingBuilder a() { return b().a(); }

	public bG c() { return new bG(java.util.List.of()); }

}
