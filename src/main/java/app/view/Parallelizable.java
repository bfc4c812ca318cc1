package app.view;

import app.delegate.IndexedSource;

public interface Parallelizable {

    RecordView elements();

    /**
     * A copy, so that parallel work never races with the source.
     */
    default ParallelCollection parallel() {
        return IndexedSource.copyOf(elements());
    }

}
