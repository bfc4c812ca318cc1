package app.fetch;

import a.a.FieldChain;
import app.cache.CacheEntry;
import app.cache.CacheKey;
import app.cache.CacheKind;
import app.cache.CacheSiteValue;
import app.cache.Codec;
import taldavo.a.FieldList;

/**
 * Builds a record's JSON codec, both ways, from its g.FieldCodec codec, its field defaults and its
 * field chain.
 */
public final class CodecBuilder {

    public static CodecBuilder instance;

    private CodecBuilder() { instance = this; }

    static {
        new CodecBuilder();
    }

    public CodecFunctions build(g.FieldCodec codec, FieldList defaults, CacheSiteValue fields) {
        // The field chains read and write app.cache lists; the record codec, g lists.
        Codec records = new Codec() {
            @Override
            public Object encode(CacheKey values) {
                return codec.fromFields(cells(values));
            }

            @Override
            public CacheKey decode(Object record) {
                return entries(codec.toFields(record));
            }
        };
        return new CodecFunctions(ResultFunctionFactory.instance.create(records, defaults, new CacheSiteValue(() -> ((FieldChain) fields.get()).decoder())),
            ValueFunctionFactory.instance.create(records, defaults, new CacheSiteValue(() -> ((FieldChain) fields.get()).encoder())));
    }

    private static Object cells(CacheKey values) {
        return values instanceof CacheEntry entry ? new g.Cons(entry.value(), cells(entry.key())) : g.Nil.instance;
    }

    private static CacheKey entries(Object cells) {
        return cells instanceof cache.CacheEntry cell ? entries(cell.tail()).entry(cell.head()) : CacheKind.INSTANCE;
    }

}
