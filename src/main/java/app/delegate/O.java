package app.delegate;

import app.core.A;
import e.b.al;
import e.b.e.ab;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The map companion: d() is the empty map, U_() a builder over pairs where a later value for the
 * same key wins. Each map keeps its entries in insertion order and copies them on every change, so
 * a map handed out never changes.
 */
public final class O {

	public static O a;

	private static final N EMPTY = new Entries(Collections.emptyMap(), null);

	private O() {
		a = this;
	}

	static {
		new O();
	}

	public static N d() {
		return EMPTY;
	}

	// the map of the given pairs
	public N a(Object pairs) {
		N result = d();
		for (Object x : (Iterable<?>) pairs) result = result.b((app.core.aB) x);
		return result;
	}

	public ab U_() {
		return N.builder(d());
	}

	/**
	 * A copy of map's entries whose apply gives fallback's value for a missing key.
	 */
	static N withFallback(N map, e.n fallback) {
		Map<Object, Object> entries = new LinkedHashMap<>();
		map.S_().forEachRemaining(x -> entries.put(((e.aB) x).G(), ((e.aB) x).h()));
		return new Entries(entries, fallback);
	}

	// A map is also a walkable collection of its pairs, so it can be added to another map.
	private static final class Entries implements N, e.b.aN, app.view.TraversableOnce, app.view.FoldableLike {

		private final Map<Object, Object> entries;
		private final e.n fallback;

		Entries(Map<Object, Object> entries, e.n fallback) {
			this.entries = entries;
			this.fallback = fallback;
		}

		private N with(java.util.function.Consumer<Map<Object, Object>> change) {
			Map<Object, Object> copy = new LinkedHashMap<>(entries);
			change.accept(copy);
			return new Entries(copy, fallback);
		}

		// app.core.av is also an e.av, so callers may test the result under either name
		@Override
		public A f(Object key) {
			return entries.containsKey(key) ? new app.core.av(entries.get(key)) : e.y.a;
		}

		@Override
		public al S_() {
			return al.of(entries.entrySet().stream().map(x -> new e.aB(x.getKey(), x.getValue())).iterator());
		}

		@Override
		public int i() {
			return entries.size();
		}

		@Override
		public N h_(Object key, Object value) {
			return with(m -> m.put(key, value));
		}

		@Override
		public N d(Object key) {
			return with(m -> m.remove(key));
		}

		@Override
		public N d() {
			return new Entries(Collections.emptyMap(), fallback);
		}

		@Override
		public Object c(Object key) {
			return fallback == null ? N.super.c(key) : fallback.apply(key);
		}

		@Override
		public Object m(e.n keep) {
			return with(m -> m.entrySet().removeIf(x -> !(Boolean) keep.apply(new e.aB(x.getKey(), x.getValue()))));
		}

		@Override
		public Object p(e.n drop) {
			ab to = N.builder(d());
			boolean dropping = true;
			for (Object x : al.drain(S_())) {
				if (dropping && (Boolean) drop.apply(x)) continue;
				dropping = false;
				to.F_(x);
			}
			return to.ax_();
		}

		@Override
		public Object d_(e.n take) {
			ab to = N.builder(d());
			al it = S_();
			while (it.hasNext()) {
				Object x = it.next();
				if (!(Boolean) take.apply(x)) break;
				to.F_(x);
			}
			return to.ax_();
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Entries && entries.equals(((Entries) o).entries);
		}

		@Override
		public int hashCode() {
			return entries.hashCode();
		}

		@Override
		public String toString() {
			return entries.entrySet().stream().map(x -> x.getKey() + " -> " + x.getValue()).collect(Collectors.joining(", ", "Map(", ")"));
		}

	}

}
