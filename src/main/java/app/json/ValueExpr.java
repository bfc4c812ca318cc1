package app.json;

/**
 * An expression that yields a value.
 */
public interface ValueExpr {
}
