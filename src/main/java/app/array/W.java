package app.array;

import app.view.IndexedAccess;

/**
 * A buffer that grows at its end.
 */
public interface W {

    void a(IndexedAccess items);

}
