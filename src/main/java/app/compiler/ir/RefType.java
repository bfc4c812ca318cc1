/*
 * A Type with a single enum constant, INSTANCE, which every use shares.
 */
package app.compiler.ir;

public enum RefType implements Type {
    INSTANCE
}
