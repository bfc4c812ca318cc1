package app.delegate;

import app.core.Supplier;

/**
 * The elements the supplier gives; it is asked once, when the view is first read. The source is
 * what the supplier reads, so the view keeps no reference of its own to it.
 */
public class ForcedView implements TransformedDelegate {

	private final Supplier forced;
	private IndexedSource items;

	public ForcedView(IndexedSource source, Supplier forced) {
		this.forced = forced;
	}

	private IndexedSource items() {
		if (items == null) items = (IndexedSource) forced.apply();
		return items;
	}

	@Override
	public int length() {
		return items().length();
	}

	@Override
	public Object elementAt(int index) {
		return items().elementAt(index);
	}

}
