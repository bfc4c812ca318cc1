package app.ir;

/**
 * An Event carrying one label; equality and hashing follow that label.
 */
public record Exit(Label label) implements Event {
}
