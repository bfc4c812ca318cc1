package app.ir;

/**
 * An Event naming a single label, compared by that label alone.
 */
public record Single(Label label) implements Event {
}
