package app.delegate;

/**
 * Companion of the list C.
 */
public final class D {
	public static final D a = new D();

	private D() {
	}

	public e.b.c.b_2 b() {
		return new e.b.c.b_2(C::of);
	}

	static {
		new D();
	}
}
