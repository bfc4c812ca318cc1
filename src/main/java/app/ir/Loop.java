package app.ir;

import app.view.aX;

/**
 * Jumps to the loop head; body holds the labels of the loop's blocks.
 */
public record Loop(Label label, aX body) implements Event {
}
