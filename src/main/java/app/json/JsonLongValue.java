/*
 * A JSON number held as a long. Its numeric and text forms both come straight from that long, and
 * equality and hashing come from JsonNumber.
 */
package app.json;

import java.math.BigDecimal;

/**
 * A number that fits a long.
 */
public final class JsonLongValue extends JsonNumber {

    private final long value;

    public JsonLongValue(long value) { this.value = value; }

    public long getValue() { return value; }

    @Override
    public BigDecimal numericValue() { return BigDecimal.valueOf(value); }

    @Override
    public String toString() { return Long.toString(value); }

}
