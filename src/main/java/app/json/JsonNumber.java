package app.json;

public abstract class JsonNumber {
	/**
	 * Only decimals and longs have a decimal form. Anything else throws e.MatchError. A long maps to its
	 * decimal text, so 42 becomes the decimal "42".
	 */
	private JsonDecimal toDecimal() {
		if (this instanceof JsonDecimal) {
			return (JsonDecimal) this;
		} else if (this instanceof JsonLongValue) {
			return JsonDecimalFactory.create(
					 Long.valueOf(((JsonLongValue) this).getValue()).toString());
		} else {
			throw new e.MatchError(this);
		}
	}

	public abstract java.math.BigDecimal numericValue();

	@Override
	public int hashCode() {
		// Hashing uses the decimal form, so a decimal and a long with the same text hash alike.
		// Other value types throw here.
		return toDecimal().canonical().hashCode();
	}

	@Override
	public boolean equals(Object o) {
		boolean result;
		// When exactly one side is a decimal, the other side goes through toDecimal and throws if it
		// has no decimal form.
		if (o instanceof JsonNumber) {
			JsonNumber otherValue = (JsonNumber) o;
			// Decimals compare by canonical form, two longs by value, anything else by numeric value.
			result = this instanceof JsonDecimal ?
					 ((JsonDecimal) this).canonical().equals(otherValue.toDecimal().canonical()) :
					 otherValue instanceof JsonDecimal ?
							 toDecimal().canonical().equals(((JsonDecimal) otherValue).canonical()) :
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

	public JsonValue toPath() {
		return new JsonNumberValue(this);
	}

	public JsonNumber() {
	}
}
