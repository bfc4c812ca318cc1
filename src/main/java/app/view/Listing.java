package app.view;

/**
 * A walk over the entries of a collection.
 */
public interface Listing extends RecordView {
}
