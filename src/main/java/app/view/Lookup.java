package app.view;

import app.view.model.Fallback;

/**
 * A keyed lookup whose missing keys give the default handler.
 */
public interface Lookup {

    Fallback getDefaultHandler();

    default Fallback fallback() { return getDefaultHandler(); }
}
