package app.ir;

/**
 * An Event record with no fields, so any two Skips are equal.
 */
public record Skip() implements Event {
}
