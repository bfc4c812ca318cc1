/*
 * Single shared companion; builders() returns a new CollectionBuilders that makes lists through
 * ImmutableList.of.
 */
package app.delegate;

/**
 * Companion of the list ImmutableList.
 */
public final class ListCompanion {
	public static final ListCompanion INSTANCE = new ListCompanion();

	private ListCompanion() {
	}

	public e.b.c.CollectionBuilders builders() {
		return new e.b.c.CollectionBuilders(ImmutableList::of);
	}

	static {
		new ListCompanion();
	}
}
