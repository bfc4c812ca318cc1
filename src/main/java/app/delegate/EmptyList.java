package app.delegate;

/**
 * The empty list.
 */
public final class EmptyList extends ImmutableList {
	public static final EmptyList a = new EmptyList();

	private EmptyList() {
	}
}
