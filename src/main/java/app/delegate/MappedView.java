package app.delegate;

import app.core.Function;

/**
 * The source's elements passed through the function; it runs on each read and nothing is cached.
 */
public class MappedView implements TransformedDelegate {

	private final IndexedSource source;
	private final Function function;

	public MappedView(IndexedSource source, Function function) {
		this.source = source;
		this.function = function;
	}

	@Override
	public int length() {
		return source.length();
	}

	@Override
	public Object elementAt(int index) {
		return function.apply(source.elementAt(index));
	}

}
