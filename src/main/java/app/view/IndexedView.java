package app.view;

/**
 * A lazy view with indexed access.
 */
public interface IndexedView extends SeqView, Sequence {
}
