package app.delegate;

import app.core.Function;

/**
 * The source from its first element that fails the predicate on. The predicate runs when the view
 * is first read.
 */
public class DroppedWhileView implements TransformedDelegate {

	private final IndexedSource source;
	private final Function predicate;
	private int start = -1;

	public DroppedWhileView(IndexedSource source, Function predicate) {
		this.source = source;
		this.predicate = predicate;
	}

	private int start() {
		if (start < 0) {
			int i = 0;
			while (i < source.length() && (Boolean) predicate.apply(source.elementAt(i))) i++;
			start = i;
		}
		return start;
	}

	@Override
	public int length() {
		return source.length() - start();
	}

	@Override
	public Object elementAt(int index) {
		if (index < 0 || index >= length()) throw new IndexOutOfBoundsException(String.valueOf(index));
		return source.elementAt(start() + index);
	}

}
