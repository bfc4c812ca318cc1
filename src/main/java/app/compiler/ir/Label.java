/*
 * A string-named label carried by many clauses and terms; equal names compare equal.
 */
package app.compiler.ir;

public record Label(String name) {
}
