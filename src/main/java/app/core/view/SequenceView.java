/*
 * A RecordView over a sequence, with nothing added of its own.
 */
package app.core.view;

import app.view.RecordView;

public interface SequenceView extends RecordView {
}
