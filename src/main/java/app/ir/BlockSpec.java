/*
 * Pairs a block id with its start sequence; records compare by both.
 */
package app.ir;

import app.view.IndexedSeq;

public record BlockSpec(int id, IndexedSeq start) {
}
