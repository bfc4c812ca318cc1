/*
 * An identifier wrapping a string; equal strings give equal, equally hashed Idents.
 */
package app.compiler.ir;

public record Ident(String value) {
}
