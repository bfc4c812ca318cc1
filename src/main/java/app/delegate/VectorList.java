/*
 * Immutable list that changes never touch. appendElement, prependElement and map copy the items
 * into a new ArrayList and change that copy. They then feed each element, in order, to a builder
 * from the given factory, so the result's type is whatever that factory builds.
 */
package app.delegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Immutable indexed sequence; each change builds its result through the given builder factory.
 */
public final class VectorList implements app.view.FoldableLike {

	private final List<Object> items;

	/**
	 * Copies the input and wraps it unmodifiable, so later changes to the caller's list don't show
	 * here.
	 */
	public VectorList(List<Object> items) { this.items = java.util.Collections.unmodifiableList(new ArrayList<>(items)); }

	/**
	 * Appends x.
	 */
	public Object appendElement(Object x, e.b.c.CollectionBuilders factory) {
		List<Object> all = new ArrayList<>(items);
		all.add(x);
		return build(all, factory);
	}

	/**
	 * Prepends x.
	 */
	public Object prependElement(Object x, e.b.c.CollectionBuilders factory) {
		List<Object> all = new ArrayList<>(items);
		// Inserting at index 0 shifts the rest right, so [b, c] with a gives [a, b, c].
		all.add(0, x);
		return build(all, factory);
	}

	public Object map(e.Function1 f, e.b.c.CollectionBuilders factory) {
		List<Object> all = new ArrayList<>();
		items.forEach(x -> all.add(f.apply(x)));
		return build(all, factory);
	}

	private static Object build(List<Object> all, e.b.c.CollectionBuilders factory) {
		e.b.e.CollectingBuilder out = factory.newBuilder();
		all.forEach(out::addOne);
		return out.result();
	}

	@Override
	public Iterator<Object> iterator() { return items.iterator(); }

	@Override
	public e.b.ObjectIterator elementIterator() { return e.b.ObjectIterator.of(items.iterator()); }

	@Override
	public boolean equals(Object o) { return o instanceof VectorList && items.equals(((VectorList) o).items); }

	@Override
	public int hashCode() { return items.hashCode(); }

	@Override
	public String toString() { return "Vector(" + mkStringSeparated(", ") + ")"; }

}
