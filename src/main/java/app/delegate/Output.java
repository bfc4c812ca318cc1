package app.delegate;

import app.core.view.delegate.Delegate;

import java.util.List;

/**
 * The elements of a sequence, in order. Values of this type are measures: the output env builds
 * one per element and joins them, so a whole pipeline measures as the list of its elements.
 */
public final class Output implements Delegate {

	private final List<Object> items;

	public Output(List<Object> items) {
		this.items = items;
	}

	@Override
	public java.util.Iterator<Object> iterator() {
		return items.iterator();
	}

}
