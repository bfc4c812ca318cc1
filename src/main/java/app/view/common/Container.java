package app.view.common;

import app.view.array.ArrayRef;
import app.view.model.Fallback;

/**
 * The values a cache falls back to; all are its default handler.
 */
public interface Container {

    Fallback getDefaultHandler();

    default Fallback defaultFallback() { return getDefaultHandler(); }

    default Fallback baseFallback() { return defaultFallback(); }

    default ArrayRef arrayRef() { return defaultFallback(); }
}
