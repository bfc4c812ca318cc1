package app.view;

/**
 * Sequence operations used by pattern extractors.
 */
public interface SeqOps {
    // negative, zero or positive as the length is below, equal to or above n
    int l_(int n);

    Object b(int index);
}
