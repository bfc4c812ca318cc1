/*
 * A top-level Definition carrying its source position, name, type and initial IR value.
 */
package app.compiler.ir;

public record GlobalDef(Position position, Ident name, Type type, Expr init) implements Definition {
}
