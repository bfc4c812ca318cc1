/*
 * A string-named variable, held by Addr, Bind, Init, Local and Pointer.
 */
package app.compiler.ir;

public record Var(String name) {
}
