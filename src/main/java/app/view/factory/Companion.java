package app.view.factory;

import app.array.Builder;

/**
 * Makes the builders of one kind of collection.
 */
public interface Companion {

    Builder createBuilder();
}
