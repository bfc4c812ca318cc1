package core.view;

/**
 * Elements read in order, from an iterator as they are walked.
 */
public interface Sequence extends Iterable<Object> {
}
