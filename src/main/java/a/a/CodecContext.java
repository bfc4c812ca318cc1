package a.a;

import app.fetch.ContextFactory;
import app.fetch.ContextProvider;

/**
 * The context that record codecs read and write JSON objects in.
 */
public final class CodecContext {

    public static CodecContext instance;

    private CodecContext() { instance = this; }

    static {
        new CodecContext();
    }

    public ContextProvider provider() {
        return ContextFactory.instance.create();
    }

}
