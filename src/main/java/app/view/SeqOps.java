package app.view;

/**
 * Sequence operations used by pattern extractors.
 */
public interface SeqOps {
    // negative, zero or positive as the length is below, equal to or above n
    int lengthCompare(int n);

    Object elementAt(int index);
}
