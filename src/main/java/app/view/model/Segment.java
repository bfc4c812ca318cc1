package app.view.model;

import app.view.RecordView;

/**
 * A walk over part of the entries, or over values taken from them.
 */
public interface Segment extends RecordView {
}
