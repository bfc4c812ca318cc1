package app.json;

/**
 * Marker for what adapts a writer.
 */
public interface WriterAdapter {
}
