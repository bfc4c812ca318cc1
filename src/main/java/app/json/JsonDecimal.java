package app.json;

import java.math.BigDecimal;

/**
 * A number kept as the text it was read from.
 */
public final class JsonDecimal extends JsonNumber {

    private final String text;

    JsonDecimal(String text) { this.text = text; }

    /**
     * One text per numeric value, so "1.50", "15e-1" and "1.5" share a form.
     */
    public String canonical() { return numericValue().stripTrailingZeros().toString(); }

    @Override
    public BigDecimal numericValue() { return new BigDecimal(text); }

    @Override
    public String toString() { return text; }

}
