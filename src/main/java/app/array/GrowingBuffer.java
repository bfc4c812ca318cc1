package app.array;

import app.view.C;

/**
 * A buffer that grows at its end.
 */
public interface GrowingBuffer {

    void appendAll(C items);

}
