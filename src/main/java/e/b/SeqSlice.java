package e.b;

/**
 * A contiguous part of a sequence.
 */
public interface SeqSlice extends LazyCollection {
}
