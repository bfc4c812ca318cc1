/*
 * A ValueExpr holding a fixed value, with record equality on it.
 */
package app.json;

public record ConstantValue(Object value) implements ValueExpr {
}
