/*
 * Lets a paged collection be read as a source and described, using its iterator and key type.
 */
package app.cache.page;

import app.view.common.Descriptor;
import app.view.common.KeyType;
import app.view.model.EntryList;
import app.view.model.Rank;

import java.util.List;

public interface Paged {

    Rank createIterator();

    KeyType getKeyType();

    // a snapshot of the entries, walked afresh each time
    default PageSource source() {
        // createIterator runs here, once per source call, not on each walk.
        List<Object> entries = EntryList.drain(createIterator());
        return entries::iterator;
    }

    /**
     * The key type serves directly as the descriptor.
     */
    default Descriptor descriptor() {
        return getKeyType();
    }
}
