package app.view.model;

import app.view.RecordView;

/**
 * A walk over the entries selected by value.
 */
public interface Selection extends RecordView {
}
