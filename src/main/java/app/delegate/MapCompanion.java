package app.delegate;

import app.core.Optional;
import e.b.ObjectIterator;
import e.b.e.CollectingBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The map companion: empty() is the empty map, newBuilder() a builder over pairs where a later value for the
 * same key wins. Each map keeps its entries in insertion order and copies them on every change, so
 * a map handed out never changes.
 */
public final class MapCompanion {

	public static MapCompanion INSTANCE;

	private static final PersistentMap EMPTY = new Entries(Collections.emptyMap(), null);

	private MapCompanion() {
		INSTANCE = this;
	}

	static {
		new MapCompanion();
	}

	public static PersistentMap empty() {
		return EMPTY;
	}

	// the map of the given pairs
	public PersistentMap of(Object pairs) {
		PersistentMap result = empty();
		for (Object x : (Iterable<?>) pairs) result = result.plus((app.core.aB) x);
		return result;
	}

	public CollectingBuilder newBuilder() {
		return PersistentMap.builder(empty());
	}

	/**
	 * A copy of map's entries whose apply gives fallback's value for a missing key.
	 */
	static PersistentMap withFallback(PersistentMap map, e.Function1 fallback) {
		Map<Object, Object> entries = new LinkedHashMap<>();
		map.elementIterator().forEachRemaining(x -> entries.put(((e.Pair) x).first(), ((e.Pair) x).second()));
		return new Entries(entries, fallback);
	}

	// A map is also a walkable collection of its pairs, so it can be added to another map.
	private static final class Entries implements PersistentMap, e.b.MapKindOps, app.view.TraversableOnce, app.view.FoldableLike {

		private final Map<Object, Object> entries;
		private final e.Function1 fallback;

		Entries(Map<Object, Object> entries, e.Function1 fallback) {
			this.entries = entries;
			this.fallback = fallback;
		}

		private PersistentMap with(java.util.function.Consumer<Map<Object, Object>> change) {
			Map<Object, Object> copy = new LinkedHashMap<>(entries);
			change.accept(copy);
			return new Entries(copy, fallback);
		}

		// app.core.av is also an e.Some, so callers may test the result under either name
		@Override
		public Optional get(Object key) {
			return entries.containsKey(key) ? new app.core.av(entries.get(key)) : e.None.INSTANCE;
		}

		@Override
		public ObjectIterator elementIterator() {
			return ObjectIterator.of(entries.entrySet().stream().map(x -> new e.Pair(x.getKey(), x.getValue())).iterator());
		}

		@Override
		public int size() {
			return entries.size();
		}

		@Override
		public PersistentMap updated(Object key, Object value) {
			return with(m -> m.put(key, value));
		}

		@Override
		public PersistentMap removed(Object key) {
			return with(m -> m.remove(key));
		}

		@Override
		public PersistentMap emptyMap() {
			return new Entries(Collections.emptyMap(), fallback);
		}

		@Override
		public Object defaultValue(Object key) {
			return fallback == null ? PersistentMap.super.defaultValue(key) : fallback.apply(key);
		}

		@Override
		public Object filterGeneric(e.Function1 keep) {
			return with(m -> m.entrySet().removeIf(x -> !(Boolean) keep.apply(new e.Pair(x.getKey(), x.getValue()))));
		}

		@Override
		public Object dropWhileGeneric(e.Function1 drop) {
			CollectingBuilder to = PersistentMap.builder(emptyMap());
			boolean dropping = true;
			for (Object x : ObjectIterator.drain(elementIterator())) {
				if (dropping && (Boolean) drop.apply(x)) continue;
				dropping = false;
				to.addOne(x);
			}
			return to.result();
		}

		@Override
		public Object takeWhileGeneric(e.Function1 take) {
			CollectingBuilder to = PersistentMap.builder(emptyMap());
			ObjectIterator it = elementIterator();
			while (it.hasNext()) {
				Object x = it.next();
				if (!(Boolean) take.apply(x)) break;
				to.addOne(x);
			}
			return to.result();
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
