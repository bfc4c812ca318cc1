package app.json;

import app.view.bX;
import app.delegate.C;
import app.delegate.N;
import app.delegate.bG;
import app.delegate.bH;

import java.io.Serializable;

/**
 * put and prepend never change this instance. They return a new one built by of.
 */
public final class JsonObjectInstance extends ObjectInstance
		implements app.core.U,
				   e.au {
	private final N fields;
	private final bG keys;

	@Override
	public final N getFields() {
		return this.fields;
	}

	@Override
	public final app.core.A lookup(String key) {
		return this.fields.f(key);
	}

	@Override
	public final ObjectInstance put(
			e.Pair pair) {
		String key = (String) pair.G();
		JsonValue value = (JsonValue) pair.h();
		// If fields.z_ holds for the key, only fields is rewritten. Otherwise keys also
		// passes through keys.b with the key.
		if (this.fields.z_(key)) {
			N updatedFields = this.fields
							 .h_(key, value);
			return of(updatedFields, this.keys);
		} else {
			N updatedFields = this.fields
							 .h_(key, value);
			return of(updatedFields, (bG) this.keys.b(key, bH.a.b()));
		}
	}

	@Override
	public final ObjectInstance prepend(
			e.Pair pair) {
		String key = (String) pair.G();
		JsonValue value = (JsonValue) pair.h();
		// Same split as put, with keys.a on the keys side.
		if (this.fields.z_(key)) {
			N updatedFields = this.fields
							 .h_(key, value);
			return of(updatedFields, this.keys);
		} else {
			N updatedFields = this.fields
							 .h_(key, value);
			return of(updatedFields, (bG) this.keys.a(key, bH.a.b()));
		}
	}

	@Override
	public final C toList() {
		// Keys come from keys, in order, and each is looked up with fields.apply.
		return ((bX) this.keys
							  .b((e.Function1 & Serializable & e.au) (key) -> new e.Pair((String)key,
																		this.fields
																			.apply((String)key)),
							 bH.a.b()))
							  .ck_();
	}

	@Override
	public final C keys() {
		// Unlike toList, this uses keys alone.
		return this.keys.ck_();
	}

	@Override
	public final String toString() {
		// Only the entries of fields appear, comma-joined inside "object[" and "]". keys is left out.
		return new e.TextTemplate(app.core.J.a_(
				 new String[]{"object[", "]"})).fill(app.core.J.m_(
				 new Object[]{ ((bX) this.fields
									  .b((e.Function1 & Serializable & e.au) (entry) -> ((e.Pair)entry).toString(),
										 e.b.d.z.a.b()))
									  .b_(",")}));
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

	private static JsonObjectInstance of(N fields, bG keys) {
		return new JsonObjectInstance(fields, keys);
	}

	@Override
	public final String f_() {
		return "JsonObjectInstance";
	}

	@Override
	public final int a_() {
		// Two indexed fields: 0 is fields, 1 is keys. t_ throws for any other index, with the
		// index as message.
		return 2;
	}

	@Override
	public final Object t_(int i) {
		switch (i) {
			case 0:
				return this.fields;
			case 1:
				return this.keys;
		}
		throw new IndexOutOfBoundsException(Integer.valueOf(i).toString());
	}

	@Override
	public final e.b.al e_() {
		return e.i.I.c(this);
	}

	@Override
	public final boolean r_(Object object) {
		return object instanceof JsonObjectInstance;
	}

	public JsonObjectInstance(N fields, bG keys) {
		this.fields = fields;
		this.keys = keys;
	}
}
