package app.ir;

/**
 * Holds one target label; unlike Exit or Single, it is no Event.
 */
public record Redirect(Label target) {
}
