package app.json;

import app.fetch.Resolver;

/**
 * Singleton that only seals the app.core.W defaults for resolving a reference as a Writer or a
 * Reader.
 */
public final class RowSource
        implements app.core.W {
    public static RowSource INSTANCE;

    @Override
    public final Writer resolveResult(b.a.b_2 ref, g.w site) {
        return app.core.W.super.resolveResult(ref, site);
    }

    @Override
    public final Reader resolve(b.a.b_2 ref, g.w site) {
        return app.core.W.super.resolve(ref, site);
    }

    private RowSource() {
        INSTANCE = this;
    }

    static {
        new RowSource();
    }
}
