/*
 * The shared empty Collected; its null tail makes every loop over it stop at once.
 */
package app.delegate;

/**
 * The empty Collected list.
 */
public final class EmptyCollected extends Collected {
	public static EmptyCollected INSTANCE;

	static {
		new EmptyCollected();
	}

	private EmptyCollected() {
		super(null, null);
		INSTANCE = this;
	}
}
