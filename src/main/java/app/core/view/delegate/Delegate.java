package app.core.view.delegate;

/**
 * The elements a digit holds, in order, as Step.collect hands them out.
 */
public interface Delegate extends Iterable<Object> {
}
