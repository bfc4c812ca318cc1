/*
 * A Type with a single enum constant, so every use shares INSTANCE.
 */
package app.compiler.ir;

public enum BoolType implements Type {
    INSTANCE
}
