package app.processing;

import app.array.ElementBuilder;

public final class BuilderCheck {

    private final ElementBuilder builder;

    public BuilderCheck(ElementBuilder builder) {
        this.builder = builder;
    }

    // Only a combining builder can be filled by parts in parallel and joined afterwards.
    public boolean isCombining() {
        return builder instanceof ProcessingBuilder;
    }

}
