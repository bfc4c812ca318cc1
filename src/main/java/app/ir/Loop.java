package app.ir;

import app.view.IndexedSeq;

/**
 * Jumps to the loop head; body holds the labels of the loop's blocks.
 */
public record Loop(Label label, IndexedSeq body) implements Event {
}
