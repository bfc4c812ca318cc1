/*
 * An IR value whose one component is its Type.
 */
package app.compiler.ir;

public record NullConst(Type type) implements Expr {
}
