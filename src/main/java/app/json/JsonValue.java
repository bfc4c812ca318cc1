package app.json;

public abstract class JsonValue {
	/**
	 * Only keys and longs have a key form. Anything else throws e.x. A long maps to its decimal
	 * text, so 42 becomes the key "42".
	 */
	private JsonKey toKey() {
		JsonValue value = this;

		if (this instanceof JsonKey) {
			JsonKey jsonKey;
			return jsonKey = (JsonKey) value;
		} else if (value instanceof JsonLongValue) {
			JsonLongValue longValue;
			JsonKeyFactory factory = JsonKeyFactory.instance;
			return JsonKeyFactory.create(
					 Long.valueOf((longValue = (JsonLongValue) value).getValue()).toString());
		} else {
			throw new e.x(value);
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
			e.aB pair = new e.aB(this, otherValue);
			// Keys compare by canonical form, two longs by value, anything else by numeric value.
			result = ((JsonValue)pair.first()) instanceof JsonKey ?
					 ((JsonKey)(JsonKey)pair.first()).canonical().equals(((JsonValue)pair.second()).toKey().canonical()) :
					 ((JsonValue)pair.second()) instanceof JsonKey ?
							 ((JsonValue)pair.first()).toKey().canonical().equals(((JsonKey)(JsonKey)pair.second()).canonical()) :
							 ((JsonValue)pair.first()) instanceof JsonLongValue &&
									 ((JsonValue)pair.second()) instanceof JsonLongValue ?
									 ((JsonLongValue)(JsonLongValue)pair.first()).getValue() ==
											 ((JsonLongValue)(JsonLongValue)pair.second()).getValue() :
									 (((JsonValue)pair.first()).numericValue() == null) ?
											 ((JsonValue)pair.second()).numericValue() ==
													 null :
											 ((JsonValue)pair.first()).numericValue().equals(((JsonValue)pair.second()).numericValue());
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
