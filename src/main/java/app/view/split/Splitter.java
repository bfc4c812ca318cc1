package app.view.split;

import app.flow2.Sequence;
import app.view.RecordView;
import app.view.factory.Coordinator;

/**
 * An iterator that can be cut into iterators over consecutive parts of what it has left.
 */
public interface Splitter extends RecordView {

    Coordinator coordinator();

    void setCoordinator(Coordinator coordinator);

    int remaining();

    Sequence split();

    Sequence splitBySizes(Sequence sizes);
}
