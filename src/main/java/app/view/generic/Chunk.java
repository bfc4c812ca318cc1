package app.view.generic;

import app.array.Builder;

/**
 * The companion of a collection kind: it makes empty builders of that kind.
 */
public interface Chunk {

    Builder newBuilder();

}
