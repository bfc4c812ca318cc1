package app.view;

import app.Key;
import app.core.Pair;
import app.view.model.Fallback;

/**
 * An immutable keyed cache over a store: wrap gives a new cache, this one stays as it is.
 */
public interface Loadable {

    Loadable wrap(Pair entry);

    Key lookup(Object key);

    int size();

    Fallback resolve(Key key, Fallback fallback);
}
