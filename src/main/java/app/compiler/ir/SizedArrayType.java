/*
 * An array Type with element type and length; ArrayInit.arrayType builds one from its value count.
 */
package app.compiler.ir;

public record SizedArrayType(Type element, int length) implements Type {
}
