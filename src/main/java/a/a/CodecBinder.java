package a.a;

import app.cache.CacheSiteValue;
import app.fetch.ContextProvider;
import app.fetch.ResultSupplierFactory;
import app.fetch.ValueSupplierFactory;
import app.fetch.CodecFunctions;

/**
 * Binds a record's codec to the context its JSON objects are read and written in.
 */
public final class CodecBinder {

    private CodecBinder() {}

    public static BoundRecordCodec bind(CodecFunctions codec, ContextProvider context) {
        return new BoundRecordCodec(new CacheSiteValue(() -> ResultSupplierFactory.create(codec.decoder(), context)),
            new CacheSiteValue(() -> ValueSupplierFactory.create(new CacheSiteValue(codec::encoder), context)));
    }

}
