package a.a;

import app.fetch.ContextFactory;
import app.fetch.ContextProvider;

/**
 * The context that record codecs read and write JSON objects in.
 */
public final class l {

    public static l a_3;

    private l() { a_3 = this; }

    static {
        new l();
    }

    public ContextProvider a() {
        return ContextFactory.instance.create();
    }

}
