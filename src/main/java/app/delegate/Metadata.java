package app.delegate;

/**
 * What is known about a view besides its values.
 */
public interface Metadata {
}
