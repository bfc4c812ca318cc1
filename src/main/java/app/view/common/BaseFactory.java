/*
 * Abstract key-type factory that makes a fallback handler and a page cache.
 */
package app.view.common;

import app.view.Loadable;
import app.view.model.Fallback;

public abstract class BaseFactory implements KeyType {

    public abstract Fallback createHandler();

    public abstract Loadable newPageCache();
}
