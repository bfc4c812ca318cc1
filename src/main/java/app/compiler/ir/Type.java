package app.compiler.ir;

/**
 * The type of an IR value.
 */
public interface Type {
}
