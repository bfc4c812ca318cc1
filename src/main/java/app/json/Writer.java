package app.json;

/**
 * Marker for the writers a WriterSupport holds.
 */
public interface Writer {
}
