package app.view;

import app.core.Function;

/**
 * Elements that can be walked in order.
 */
public interface Items {
    void each(Function f);
}
