package app.compiler.ir;

/**
 * A top-level definition of the IR.
 */
public interface Definition {
}
