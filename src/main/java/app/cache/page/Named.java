/*
 * Gathers the getters a page cache exposes, from its stores and loader to its keys and values, and
 * gives it a label for display.
 */
package app.cache.page;

import app.core.Function;
import app.view.BackingStore;
import app.view.Listing;
import app.view.Loadable;
import app.view.Loader;
import app.view.RecordView;
import app.view.Source;
import app.view.Storage;
import app.view.array.ArrayRef;
import app.view.common.KeyType;
import app.view.model.Fallback;

/**
 * The accessors of a page cache, and the name it is known by.
 */
public interface Named extends Loadable {

    Fallback getDefaultHandler();

    BackingStore getBackingStore();

    Storage getStorage();

    Loader getLoader();

    KeyType getKeyType();

    ArrayRef getOwner();

    Object getPage(Function f);

    RecordView getKeys();

    Object getValues();

    Listing getMapper();

    Listing getRank();

    Source getSource();

    /**
     * Uses the runtime class, so each implementation is labelled by its own simple name rather
     * than by Named.
     */
    default String label() {
        return getClass().getSimpleName();
    }
}
