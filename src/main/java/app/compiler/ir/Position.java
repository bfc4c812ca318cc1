/*
 * Line and column in source; Positions.noPosition gives (0, 0) for generated definitions.
 */
package app.compiler.ir;

public record Position(int line, int column) {
}
