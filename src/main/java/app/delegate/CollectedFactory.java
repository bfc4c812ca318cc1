/*
 * A singleton whose builder turns an element list into a Collected list in the same order.
 */
package app.delegate;

import app.view.generic.CanBuild;

/**
 * Builds Collected lists from the elements a transformation produced.
 */
public final class CollectedFactory {
	public static CollectedFactory INSTANCE;

	static {
		new CollectedFactory();
	}

	private CollectedFactory() {
		INSTANCE = this;
	}

	public CanBuild builder() {
		return items -> {
			Collected list = EmptyCollected.INSTANCE;
			// Prepending from the last index back keeps the order: [a, b] becomes a, b, then the
			// end.
			for (int i = items.size() - 1; i >= 0; i--) {
				list = list.prepend(items.get(i));
			}
			return list;
		};
	}
}
