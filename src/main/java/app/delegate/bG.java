package app.delegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Immutable indexed sequence; each change builds its result through the given builder factory.
 */
public final class bG implements app.view.FoldableLike {

	private final List<Object> items;

	public bG(List<Object> items) { this.items = java.util.Collections.unmodifiableList(new ArrayList<>(items)); }

	/**
	 * Appends x.
	 */
	public Object b(Object x, e.b.c.b_2 factory) {
		List<Object> all = new ArrayList<>(items);
		all.add(x);
		return build(all, factory);
	}

	/**
	 * Prepends x.
	 */
	public Object a(Object x, e.b.c.b_2 factory) {
		List<Object> all = new ArrayList<>(items);
		all.add(0, x);
		return build(all, factory);
	}

	public Object b(e.n f, e.b.c.b_2 factory) {
		List<Object> all = new ArrayList<>();
		items.forEach(x -> all.add(f.apply(x)));
		return build(all, factory);
	}

	private static Object build(List<Object> all, e.b.c.b_2 factory) {
		e.b.e.ab out = factory.a();
		all.forEach(out::F_);
		return out.ax_();
	}

	@Override
	public Iterator<Object> iterator() { return items.iterator(); }

	@Override
	public e.b.al S_() { return e.b.al.of(items.iterator()); }

	@Override
	public boolean equals(Object o) { return o instanceof bG && items.equals(((bG) o).items); }

	@Override
	public int hashCode() { return items.hashCode(); }

	@Override
	public String toString() { return "Vector(" + b_(", ") + ")"; }

}
