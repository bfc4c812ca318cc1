/*
 * Marker for what a Statement runs; Call is one, and TreeRewriter.rewriteValue maps each.
 */
package app.compiler.ir;

public interface Instruction {
}
