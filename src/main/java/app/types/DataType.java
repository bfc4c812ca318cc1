package app.types;

/**
 * The type of a laid-out value.
 */
public interface DataType {
}
