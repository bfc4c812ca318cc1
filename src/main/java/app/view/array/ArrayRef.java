package app.view.array;

/**
 * A value a collection refers to.
 */
public interface ArrayRef {
}
