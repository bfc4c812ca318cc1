package app.delegate;

/**
 * Companion of the list C.
 */
public final class D {
	public static final D a = new D();

	private D() {
	}

	public e.b.c.CollectionBuilders b() {
		return new e.b.c.CollectionBuilders(C::of);
	}

	static {
		new D();
	}
}
