/*
 * A string-named layout, one part of the clause form of Call.
 */
package app.compiler.ir;

public record Layout(String name) {
}
