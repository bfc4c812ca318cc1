package app.flow2;

/**
 * Marker; it carries no members.
 */
public interface Shape {
}
