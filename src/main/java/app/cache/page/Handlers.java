package app.cache.page;

import app.view.model.Fallback;

public final class Handlers {
    public static final Handlers INSTANCE = new Handlers();

    /**
     * A new value on each call, so a cache's default handler is its own and equals no stored value.
     */
    public Fallback createDefault() {
        return new Fallback() {};
    }

    private Handlers() {
    }
}
