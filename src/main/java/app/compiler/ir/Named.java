/*
 * A clause pairing a term with a string name, unrelated to the app.core Named interface.
 */
package app.compiler.ir;

public record Named(Term term, String name) implements Clause {
}
