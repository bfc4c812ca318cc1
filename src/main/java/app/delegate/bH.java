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

	public e.b.c.b_2 b() { return new e.b.c.b_2(bG::new); }

	public e.b.e.ab a() { return b().a(); }

	public bG c() { return new bG(java.util.List.of()); }

}
