package app.view.model;

import app.view.Listing;

/**
 * A walk over the entries in their order.
 */
public interface Order extends Listing {
}
