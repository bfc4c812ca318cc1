package app.view.model;

import app.view.RecordView;

/**
 * A walk over the entries a filter kept.
 */
public interface Result extends RecordView {
}
