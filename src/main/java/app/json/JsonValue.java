package app.json;

public abstract class JsonValue {
	/**
	 * Only keys and longs have a key form. Anything else throws e.x. A long maps to its decimal
	 * text, so 42 becomes the key "42".
	 */
	private JsonKey toKey() {
		if (this instanceof JsonKey) {
			return (JsonKey) this;
		} else if (this instanceof JsonLongValue) {
			return JsonKeyFactory.create(
					 Long.valueOf(((JsonLongValue) this).getValue()).toString());
		} else {
			throw new e.x(this);
		}
	}

	public abstract java.math.BigDecimal numericValue();

	@Override
	public int hashCode() {
		// Hashing uses the key form, so a key and a long with the same text hash alike.
		// Other value types throw here.
		return toKey().canonical().hashCode();
	}

	@Override
	public boolean equals(Object o) {
		boolean result;
		// When exactly one side is a key, the other side goes through toKey and throws if it has
		// no key form.
		if (o instanceof JsonValue) {
			JsonValue otherValue = (JsonValue) o;
			// Keys compare by canonical form, two longs by value, anything else by numeric value.
			result = this instanceof JsonKey ?
					 ((JsonKey) this).canonical().equals(otherValue.toKey().canonical()) :
					 otherValue instanceof JsonKey ?
							 toKey().canonical().equals(((JsonKey) otherValue).canonical()) :
							 this instanceof JsonLongValue &&
									 otherValue instanceof JsonLongValue ?
									 ((JsonLongValue) this).getValue() ==
											 ((JsonLongValue) otherValue).getValue() :
									 (numericValue() == null) ?
											 otherValue.numericValue() ==
													 null :
											 numericValue().equals(otherValue.numericValue());
		} else {
			result = false;
		}
		return result;
	}

	public JsonPath toPath() {
		return new JsonValueWrapper(this);
	}

	public JsonValue() {
	}
}
