package app.view.iteration;

import app.view.RecordView;

/**
 * A cursor whose values are passed through a function.
 */
public interface MappedCursor extends RecordView {
}
