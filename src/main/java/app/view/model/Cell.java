package app.view.model;

import app.view.RecordView;

/**
 * A walk over the answers of a query.
 */
public interface Cell extends RecordView {
}
