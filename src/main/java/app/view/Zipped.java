package app.view;

import app.core.Function;

/**
 * Elements paired by position.
 */
public interface Zipped {
    // true when f holds for every pair
    boolean forall(Function f);
}
