package app.view.model;

import app.view.RecordView;

/**
 * A walk over a group of entries.
 */
public interface Group extends RecordView {
}
