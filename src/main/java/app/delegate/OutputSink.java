package app.delegate;

/**
 * Where a view writes its output.
 */
public interface OutputSink {
}
