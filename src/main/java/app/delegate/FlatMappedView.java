package app.delegate;

import app.core.Function;
import app.view.ElementSource;
import app.view.RecordView;

import java.util.ArrayList;
import java.util.List;

/**
 * The elements of the collections the function gives for each source element, in order. The
 * function runs when the view is first read, and the flattened elements are remembered.
 */
public class FlatMappedView implements TransformedDelegate {

	private final IndexedSource source;
	private final Function function;
	private List<Object> items;

	public FlatMappedView(IndexedSource source, Function function) {
		this.source = source;
		this.function = function;
	}

	private List<Object> items() {
		if (items == null) {
			List<Object> all = new ArrayList<>();
			RecordView it = source.elements();
			while (it.hasNext()) {
				all.addAll(IndexedSource.drain(((ElementSource) function.apply(it.next())).elements()));
			}
			items = all;
		}
		return items;
	}

	@Override
	public int length() {
		return items().size();
	}

	@Override
	public Object elementAt(int index) {
		return items().get(index);
	}

}
