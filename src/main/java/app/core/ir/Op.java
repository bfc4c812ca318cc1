package app.core.ir;

/**
 * An operator of a binary or compare clause.
 */
public interface Op {
}
