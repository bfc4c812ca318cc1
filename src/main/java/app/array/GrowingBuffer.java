package app.array;

import app.view.IndexedAccess;

/**
 * A buffer that grows at its end.
 */
public interface GrowingBuffer {

    void appendAll(IndexedAccess items);

}
