/*
 * Gets a generic builder from its companion Chunk's newBuilder.
 */
package app.view.generic;

import app.array.Builder;

public interface BuilderSource {

    Chunk companion();

    default Builder genericBuilder() {
        return companion().newBuilder();
    }

}
