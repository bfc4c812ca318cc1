package app.delegate;

import app.core.Function;

/**
 * The source up to its first element that fails the predicate. The predicate runs when the view
 * is first read.
 */
public class TakenWhileView implements TransformedDelegate {

	private final IndexedSource source;
	private final Function predicate;
	private int length = -1;

	public TakenWhileView(IndexedSource source, Function predicate) {
		this.source = source;
		this.predicate = predicate;
	}

	@Override
	public int length() {
		if (length < 0) {
			int i = 0;
			while (i < source.length() && (Boolean) predicate.apply(source.elementAt(i))) i++;
			length = i;
		}
		return length;
	}

	@Override
	public Object elementAt(int index) {
		if (index < 0 || index >= length()) throw new IndexOutOfBoundsException(String.valueOf(index));
		return source.elementAt(index);
	}

}
