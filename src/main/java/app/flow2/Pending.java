package app.flow2;

/**
 * A lazy value handed between the steps of an algebra; the same thing as Lazy under another name.
 */
public interface Pending extends Lazy {
}
