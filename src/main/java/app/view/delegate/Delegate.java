package app.view.delegate;

import app.Key;
import app.core.Pair;
import app.view.BackingStore;
import app.view.Loader;
import app.view.Storage;

/**
 * An immutable keyed store: open gives a new store with one more entry.
 */
public interface Delegate extends BackingStore, Storage, Loader {

    // the pair is (key, value); a key already present takes the new value
    Delegate open(Pair entry);

    Mapper getMapper();

    int size();

    // an Indirect holding the value, or Sentinel.NONE
    Key lookup(Object key);
}
