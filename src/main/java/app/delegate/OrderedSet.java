/*
 * Holds elements in a LinkedHashSet, so a duplicate keeps only its first occurrence and iteration
 * follows insertion order. groupBy splits the elements into nested OrderedSets keyed by f, with
 * groups in order of each key's first appearance.
 */
package app.delegate;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * An immutable set, in insertion order; ImmutableKeySet, the set of a map's keys, is one too.
 */
public class OrderedSet implements Iterable<Object> {
	private final Set<Object> items;

	public OrderedSet(Iterable<?> elements) {
		this.items = new LinkedHashSet<>();
		elements.forEach(items::add);
	}

	// the elements grouped by the key f gives each
	public PersistentMap groupBy(e.Function1 f) {
		Map<Object, Set<Object>> groups = new LinkedHashMap<>();
		for (Object x : items) {
			// computeIfAbsent opens a group the first time f yields a key, and f runs once per
			// element.
			groups.computeIfAbsent(f.apply(x), (k) -> new LinkedHashSet<>()).add(x);
		}
		PersistentMap out = PersistentMap.empty();
		for (Map.Entry<Object, Set<Object>> g : groups.entrySet()) {
			out = out.plus(new e.Pair(g.getKey(), new OrderedSet(g.getValue())));
		}
		return out;
	}

	public app.view.IndexedSeq toSeq() {
		return new e.b.d.VectorSeq(items);
	}

	@Override
	public Iterator<Object> iterator() {
		return items.iterator();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof OrderedSet && items.equals(((OrderedSet) o).items);
	}

	@Override
	public int hashCode() {
		return items.hashCode();
	}

	@Override
	public String toString() {
		// Turns the list brackets into parentheses, so elements 1 and 2 print as Set(1, 2).
		return "Set" + items.toString().replace('[', '(').replace(']', ')');
	}
}
