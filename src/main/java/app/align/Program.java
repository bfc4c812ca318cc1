/*
 * A program, held as the indexed sequence of its code nodes.
 */
package app.align;

import app.view.IndexedSeq;

public record Program(IndexedSeq codeNodes) {
}
