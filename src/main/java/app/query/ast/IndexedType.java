/*
 * Type reference pairing an element TypeRef with an int index.
 */
package app.query.ast;

public record IndexedType(TypeRef element, int index) implements TypeRef {}
