package app.delegate;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * An immutable set, in insertion order; e.b.d.aB, the set of a map's keys, is one too.
 */
public class aB implements Iterable<Object> {
	private final Set<Object> items;

	public aB(Iterable<?> elements) {
		this.items = new LinkedHashSet<>();
		elements.forEach(items::add);
	}

	// the elements grouped by the key f gives each
	public N o(e.n f) {
		Map<Object, Set<Object>> groups = new LinkedHashMap<>();
		for (Object x : items) {
			groups.computeIfAbsent(f.apply(x), (k) -> new LinkedHashSet<>()).add(x);
		}
		N out = N.empty();
		for (Map.Entry<Object, Set<Object>> g : groups.entrySet()) {
			out = out.b(new e.aB(g.getKey(), new aB(g.getValue())));
		}
		return out;
	}

	public app.view.IndexedSeq az_() {
		return new e.b.d.w(items);
	}

	@Override
	public Iterator<Object> iterator() {
		return items.iterator();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof aB && items.equals(((aB) o).items);
	}

	@Override
	public int hashCode() {
		return items.hashCode();
	}

	@Override
	public String toString() {
		return "Set" + items.toString().replace('[', '(').replace(']', ')');
	}
}
