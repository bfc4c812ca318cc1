package app.delegate;

/**
 * The empty Collected list.
 */
public final class Singleton extends Collected {
	public static Singleton INSTANCE;

	static {
		new Singleton();
	}

	private Singleton() {
		super(null, null);
		INSTANCE = this;
	}
}
