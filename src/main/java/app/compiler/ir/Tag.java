/*
 * A string-named tag, the first part of a Fill clause.
 */
package app.compiler.ir;

public record Tag(String name) {
}
