package app.core.ir;

/**
 * The zero of type, as a division or remainder by zero yields it.
 */
public record ZeroConst(Type type) implements Term {
}
