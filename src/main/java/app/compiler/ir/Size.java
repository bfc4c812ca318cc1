/*
 * A string-named size taken by the clause form of Call, apart from Index's int size.
 */
package app.compiler.ir;

public record Size(String name) {
}
