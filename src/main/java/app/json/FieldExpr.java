package app.json;

/**
 * The value of a named field, looked up through chain.
 */
public record FieldExpr(String name, ResultChain chain) implements ValueExpr {
}
