package app.delegate;

import app.core.Function;

import java.util.stream.IntStream;

/**
 * The source's elements that satisfy the predicate. The predicate first runs when the view is
 * read, over the whole source, and the indices it keeps are remembered.
 */
public class FilteredView implements TransformedDelegate {

	private final IndexedSource source;
	private final Function predicate;
	private int[] kept;

	public FilteredView(IndexedSource source, Function predicate) {
		this.source = source;
		this.predicate = predicate;
	}

	private int[] kept() {
		if (kept == null) {
			kept = IntStream.range(0, source.length()).filter(i -> (Boolean) predicate.apply(source.elementAt(i))).toArray();
		}
		return kept;
	}

	@Override
	public int length() {
		return kept().length;
	}

	@Override
	public Object elementAt(int index) {
		return source.elementAt(kept()[index]);
	}

}
