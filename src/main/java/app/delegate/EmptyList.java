/*
 * The single shared ImmutableList instance with no elements, made when the class loads.
 */
package app.delegate;

/**
 * The empty list.
 */
public final class EmptyList extends ImmutableList {
	public static final EmptyList INSTANCE = new EmptyList();

	private EmptyList() {
	}
}
