package app.compiler.ir;

/**
 * A size as the context function is asked about it.
 */
public record IntValue(int value) {
}
