package app.view;

/**
 * A contiguous part of a sequence.
 */
public interface Segment extends View {
}
