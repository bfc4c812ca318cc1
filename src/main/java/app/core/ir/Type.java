package app.core.ir;

/**
 * The value type a clause computes in.
 */
public interface Type {
}
