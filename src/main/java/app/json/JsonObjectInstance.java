package app.json;

import app.view.FoldableLike;
import app.delegate.ImmutableList;
import app.delegate.PersistentMap;
import app.delegate.VectorList;
import app.delegate.VectorListCompanion;

import java.io.Serializable;

/**
 * put and remove never change this instance. They return a new one built by of.
 */
public final class JsonObjectInstance extends ObjectInstance
		implements app.core.U,
				   e.au {
	private final PersistentMap schema;
	private final VectorList values;

	@Override
	public final PersistentMap getSchema() {
		JsonObjectInstance self = this;
		return this.schema;
	}

	@Override
	public final app.core.A lookup(String key) {
		JsonObjectInstance self = this;
		return this.schema.get(key);
	}

	@Override
	public final ObjectInstance put(
			e.aB pair) {
		String key = (String) pair.G();
		JsonPath value = (JsonPath) pair.h();
		String key2 = key;
		// If schema.z_ holds for the key, only the schema is rewritten. Otherwise values also
		// passes through values.b with the key.
		if (this.schema.containsKey(key2)) {
			PersistentMap updatedSchema = this.schema
							 .updated(key2, value);
			return of(updatedSchema, this.values);
		} else {
			PersistentMap updatedSchema = this.schema
							 .updated(key2, value);
			return of(updatedSchema, (VectorList) this.values.b(key2, VectorListCompanion.a.builders()));
		}
	}

	@Override
	public final ObjectInstance remove(
			e.aB pair) {
		String p = (String) pair.G();
		JsonPath value = (JsonPath) pair.h();
		String key = p;
		e.aB pair2 = new e.aB(key, value);
		String key2 = (String) pair2.G();
		JsonPath mp = (JsonPath) pair2.h();
		// Same split as put, with values.a on the values side.
		if (this.schema.containsKey(key2)) {
			PersistentMap updatedSchema = this.schema
							 .updated(key2, mp);
			return of(updatedSchema, this.values);
		} else {
			PersistentMap updatedSchema = this.schema
							 .updated(key2, mp);
			return of(updatedSchema, (VectorList) this.values.a(key2, VectorListCompanion.a.builders()));
		}
	}

	@Override
	public final ImmutableList toJsonObject() {
		// Keys come from values, and each is looked up with schema.apply.
		return ((FoldableLike) this.values
							  .b((e.n & Serializable & e.au) (key) -> new e.aB((String)key,
																		this.schema
																			.apply((String)key)),
							 VectorListCompanion.a.builders()))
							  .ck_();
	}

	@Override
	public final ImmutableList toJsonValue() {
		// Unlike toJsonObject, this uses values alone.
		return this.values.ck_();
	}

	@Override
	public final String toString() {
		// Only schema entries appear, comma-joined inside "object[" and "]". values is left out.
		return new e.aw(app.core.J.a_(
				 (Object[]) new String[]{"object[", "]"})).a(app.core.J.m_(
				 new Object[]{ ((FoldableLike) this.schema
									  .b((e.n & Serializable & e.au) (name) -> ((e.aB)name).toString(),
										 e.b.d.IterableCompanion.a.builders()))
									  .b_(",")}));
	}

	@Override
	public final boolean equals(Object o) {
		boolean result;
		if (o instanceof JsonObjectInstance) {
			JsonObjectInstance otherInstance = (JsonObjectInstance) o;
			// Equality and hashCode use schema only, so instances differing only in values are
			// equal.
			result = this.schema == null ? otherInstance.schema == null : this.schema.equals(otherInstance.schema);
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public final int hashCode() {
		return this.schema.hashCode();
	}

	private static JsonObjectInstance of(PersistentMap schema, VectorList values) {
		return new JsonObjectInstance(schema, values);
	}

	@Override
	public final String f_() {
		return "JsonObjectInstance";
	}

	@Override
	public final int a_() {
		// Two indexed fields: 0 is schema, 1 is values. t_ throws for any other index, with the
		// index as message.
		return 2;
	}

	@Override
	public final Object t_(int i) {
		switch (i) {
			case 0:
				JsonObjectInstance self = this;
				return self.schema;
			case 1:
				JsonObjectInstance self2 = this;
				return self2.values;
		}
		throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
	}

	@Override
	public final e.b.ObjectIterator e_() {
		return e.i.I.c(this);
	}

	@Override
	public final boolean r_(Object object) {
		return object instanceof JsonObjectInstance;
	}

	public JsonObjectInstance(PersistentMap schema, VectorList values) {
		this.schema = schema;
		this.values = values;
	}
}
