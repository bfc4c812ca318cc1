/*
 * An IR value naming a global by Ident together with its Type.
 */
package app.compiler.ir;

public record GlobalRef(Ident name, Type type) implements Expr {
}
