/*
 * A string-named kind; Load takes one where Copy takes a Flag.
 */
package app.compiler.ir;

public record Kind(String name) {
}
