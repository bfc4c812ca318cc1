package app.json;

/**
 * What a CursorResult holds: a cursor.
 */
public interface CursorLike {
}
