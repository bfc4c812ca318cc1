package app.view.model;

import app.view.Listing;

/**
 * A walk over the entries by position.
 */
public interface Rank extends Listing {
}
