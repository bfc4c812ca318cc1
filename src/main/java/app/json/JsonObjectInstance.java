package app.json;

import app.view.FoldableLike;
import app.delegate.ImmutableList;
import app.delegate.PersistentMap;
import app.delegate.VectorList;
import app.delegate.VectorListCompanion;

import java.io.Serializable;

/**
 * put and prepend never change this instance. They return a new one built by of.
 */
public final class JsonObjectInstance extends ObjectInstance
		implements app.core.Product,
				   e.au {
	private final PersistentMap fields;
	private final VectorList keys;

	@Override
	public final PersistentMap getFields() {
		return this.fields;
	}

	@Override
	public final app.core.Optional lookup(String key) {
		return this.fields.get(key);
	}

	@Override
	public final ObjectInstance put(
			e.Pair pair) {
		String key = (String) pair.first();
		JsonValue value = (JsonValue) pair.second();
		// If fields.containsKey holds for the key, only fields is rewritten. Otherwise keys also
		// passes through keys.b with the key.
		if (this.fields.containsKey(key)) {
			PersistentMap updatedFields = this.fields
							 .updated(key, value);
			return of(updatedFields, this.keys);
		} else {
			PersistentMap updatedFields = this.fields
							 .updated(key, value);
			return of(updatedFields, (VectorList) this.keys.appendElement(key, VectorListCompanion.INSTANCE.builders()));
		}
	}

	@Override
	public final ObjectInstance prepend(
			e.Pair pair) {
		String key = (String) pair.first();
		JsonValue value = (JsonValue) pair.second();
		// Same split as put, with keys.a on the keys side.
		if (this.fields.containsKey(key)) {
			PersistentMap updatedFields = this.fields
							 .updated(key, value);
			return of(updatedFields, this.keys);
		} else {
			PersistentMap updatedFields = this.fields
							 .updated(key, value);
			return of(updatedFields, (VectorList) this.keys.prependElement(key, VectorListCompanion.INSTANCE.builders()));
		}
	}

	@Override
	public final ImmutableList toList() {
		// Keys come from keys, in order, and each is looked up with fields.apply.
		return ((FoldableLike) this.keys
							  .map((e.Function1 & Serializable & e.au) (key) -> new e.Pair((String)key,
																		this.fields
																			.apply((String)key)),
							 VectorListCompanion.INSTANCE.builders()))
							  .toStream();
	}

	@Override
	public final ImmutableList keys() {
		// Unlike toList, this uses keys alone.
		return this.keys.toStream();
	}

	@Override
	public final String toString() {
		// Only the entries of fields appear, comma-joined inside "object[" and "]". keys is left out.
		return new e.TextTemplate(app.core.Predef.wrapArray(
				 new String[]{"object[", "]"})).fill(app.core.Predef.wrapRefArray(
				 new Object[]{ ((FoldableLike) this.fields
									  .map((e.Function1 & Serializable & e.au) (entry) -> ((e.Pair)entry).toString(),
										 e.b.d.IterableCompanion.INSTANCE.builders()))
									  .mkStringSeparated(",")}));
	}

	@Override
	public final boolean equals(Object o) {
		boolean result;
		if (o instanceof JsonObjectInstance) {
			JsonObjectInstance otherInstance = (JsonObjectInstance) o;
			// Equality and hashCode use fields only, so instances differing only in keys are
			// equal.
			result = this.fields == null ? otherInstance.fields == null : this.fields.equals(otherInstance.fields);
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public final int hashCode() {
		return this.fields.hashCode();
	}

	private static JsonObjectInstance of(PersistentMap fields, VectorList keys) {
		return new JsonObjectInstance(fields, keys);
	}

	@Override
	public final String productPrefix() {
		return "JsonObjectInstance";
	}

	@Override
	public final int productArity() {
		// Two indexed fields: 0 is fields, 1 is keys. productElement throws for any other index, with the
		// index as message.
		return 2;
	}

	@Override
	public final Object productElement(int i) {
		switch (i) {
			case 0:
				return this.fields;
			case 1:
				return this.keys;
		}
		throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
	}

	@Override
	public final e.b.ObjectIterator productIterator() {
		return e.i.ProductSupport.iterator(this);
	}

	@Override
	public final boolean canEqual(Object object) {
		return object instanceof JsonObjectInstance;
	}

	public JsonObjectInstance(PersistentMap fields, VectorList keys) {
		this.fields = fields;
		this.keys = keys;
	}
}
