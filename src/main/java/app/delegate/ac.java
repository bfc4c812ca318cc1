package app.delegate;

/**
 * The empty list.
 */
public final class ac extends C {
	public static final ac a = new ac();

	private ac() {
	}
}
