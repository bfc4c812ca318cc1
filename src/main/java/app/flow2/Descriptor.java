package app.flow2;

/**
 * Describes a monoid that a view is built on.
 */
public interface Descriptor extends Interp {
}
