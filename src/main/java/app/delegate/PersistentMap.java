package app.delegate;

import app.core.Optional;
import app.core.m_2;
import app.view.TraversableOnce;
import app.view.IterableCollection;
import app.view.TraversableCollection;
import e.b.ObjectIterator;
import e.b.e.CollectingBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * An immutable map, walked (also by for-each) as e.Pair key-value pairs. A map gives lookup, size,
 * its entries, an updated and a reduced copy and its empty form; the other operations are built
 * on those.
 */
public interface PersistentMap extends TraversableCollection, IterableCollection, e.b.FilteredMap, e.b.MapWithEntry, e.b.c.WithFilter, Iterable<Object> {

	static PersistentMap empty() {
		return MapCompanion.empty();
	}

	Optional get(Object key);

	ObjectIterator elementIterator();

	int size();

	PersistentMap updated(Object key, Object value);

	e.b.FilteredMap removed(Object key);

	PersistentMap emptyMap();

	default boolean containsKey(Object key) {
		return get(key) instanceof e.Some;
	}

	default Object apply(Object key) {
		Optional found = get(key);
		return found instanceof e.Some ? ((e.Some) found).get() : defaultValue(key);
	}

	/**
	 * What apply gives for a missing key.
	 */
	default Object defaultValue(Object key) {
		throw new java.util.NoSuchElementException("key not found: " + key);
	}

	default Object getOrElse(Object key, m_2 orElse) {
		Optional found = get(key);
		return found instanceof e.Some ? ((e.Some) found).get() : orElse.apply();
	}

	default PersistentMap plus(app.core.aB entry) {
		return updated(entry.first(), entry.second());
	}

	default PersistentMap plusAll(TraversableOnce entries) {
		PersistentMap result = this;
		for (Object x : ObjectIterator.drain(entries.elementIterator())) result = result.plus((e.Pair) x);
		return result;
	}

	default e.b.d.ImmutableKeySet keySet() {
		List<Object> keys = new ArrayList<>();
		elementIterator().forEachRemaining(x -> keys.add(((e.Pair) x).first()));
		return new e.b.d.ImmutableKeySet(keys);
	}

	default Object map(e.Function1 f, e.b.c.CollectionBuilders factory) {
		CollectingBuilder to = factory.newBuilder();
		for (Object x : ObjectIterator.drain(elementIterator())) to.addOne(f.apply(x));
		return to.result();
	}

	default PersistentMap filterKeys(e.Function1 keep) {
		PersistentMap result = emptyMap();
		for (Object x : ObjectIterator.drain(elementIterator())) {
			if ((Boolean) keep.apply(((e.Pair) x).first())) result = result.plus((e.Pair) x);
		}
		return result;
	}

	default PersistentMap mapValues(e.Function1 function) {
		PersistentMap result = emptyMap();
		for (Object x : ObjectIterator.drain(elementIterator())) result = result.updated(((e.Pair) x).first(), function.apply(((e.Pair) x).second()));
		return result;
	}

	default PersistentMap seqCollection() {
		return this;
	}

	/**
	 * The same entries, with value as what apply gives for a missing key.
	 */
	default PersistentMap withDefaultValue(Object value) {
		return MapCompanion.withFallback(this, key -> value);
	}

	/**
	 * A builder that adds pairs to start.
	 */
	static CollectingBuilder builder(PersistentMap start) {
		return new CollectingBuilder(items -> {
			PersistentMap result = start;
			for (Object x : items) result = result.plus((app.core.aB) x);
			return result;
		});
	}

}
