package app.view;

import app.Result;

/**
 * A sequence whose last element may be asked for.
 */
public interface Walk {
    Result last();
}
