package app.fetch;

import static app.json.Json.*;
import static org.junit.jupiter.api.Assertions.*;

import app.cache.CacheEntry;
import app.cache.CacheKind;
import app.cache.CacheSiteValue;
import app.cache.Codec;
import app.core.Named;
import app.core.None;
import app.core.Some;
import app.json.CursorFactory;
import app.json.DecodeResult;
import app.json.Decoded;
import app.json.JsonPath;
import app.json.ObjectInstance;
import app.json.Reader;
import app.json.ReaderRef;
import app.json.ResultFactory;
import org.junit.jupiter.api.Test;
import taldavo.a.FieldList;

/**
 * The record {a: long = 5, b: string}.
 */
class RecordTest {

    record R(long a, String b) {}

    private static final Codec CODEC = new Codec() {
        public Object encode(app.cache.CacheKey fields) {
            CacheEntry a = (CacheEntry) fields;
            return new R((Long) a.value(), (String) ((CacheEntry) a.key()).value());
        }

        public app.cache.CacheKey decode(Object r) {
            return CacheKind.INSTANCE.entry(((R) r).b()).entry(((R) r).a());
        }
    };
    private static final FieldList DEFAULTS = () -> CacheKind.INSTANCE.entry(None.instance).entry(new Some(5L));
    private final Resolver resolver = new Resolver() {};

    private static CacheSiteValue site(Object value) { return new CacheSiteValue(() -> value); }

    private static CacheSiteValue name(String n) { return site((Named) () -> n); }

    private Decoded decoder() {
        LoaderCache c = LoaderCache.instance;
        Loader loader = c.create(name("a"), site(LONG), c.create(name("b"), site(CursorFactory.INSTANCE.stringDecoder()), c.getLoader()));
        ResultFunction f = ResultFunctionFactory.instance.create(CODEC, DEFAULTS, site(loader));
        return resolver.resolveResult(null, site(ResultSupplierFactory.create(f, ContextFactory.instance.create())));
    }

    private Reader encoder(ContextProvider provider) {
        ValueLoaderCache c = ValueLoaderCache.instance;
        Reader number = ReaderRef.fromFunction(x -> num((Long) x));
        Reader string = ReaderRef.fromFunction(x -> str((String) x));
        ValueLoader loader = c.create(name("a"), site(number), c.create(name("b"), site(string), c.getLoader()));
        ValueFunction f = ValueFunctionFactory.instance.create(CODEC, DEFAULTS, site(loader));
        return resolver.resolve(null, site(ValueSupplierFactory.create(site(f), provider)));
    }

    @Test
    void decodesWithFieldDefaults() {
        Decoded d = decoder();
        assertEquals(ResultFactory.success(new R(5, "x")), obj("b", str("x")).as(d));
        assertEquals(ResultFactory.success(new R(1, "x")), obj("a", num(1), "b", str("x")).as(d));
        assertEquals("Attempt to decode value on failed cursor List(El(CursorOpDownField(b),false))", failure(obj().as(d)));
        assertEquals("Long List(El(CursorOpDownField(a),true))", failure(obj("a", str("1"), "b", str("x")).as(d)));
    }

    @Test
    void encodesLeavingOutDefaults() {
        JsonPath full = obj("a", num(5), "b", str("x"));
        assertEquals(obj("b", str("x")), encoder(ContextFactory.instance.create()).read(new R(5, "x")));
        JsonPath kept = encoder(new FixedContextProvider(new DefaultContext())).read(new R(5, "x"));
        assertEquals(full, kept);
        // fields keep the record's order
        assertEquals(list("a", "b"), ((ObjectInstance) ((e.av) kept.asObject()).i()).toJsonValue());
        assertEquals(obj("a", num(1), "b", str("x")), encoder(ContextFactory.instance.create()).read(new R(1, "x")));
    }

    @Test
    void providersShareOneContext() {
        Context c = ContextFactory.instance.create().getContext();
        assertInstanceOf(BaseContext.class, c);
        assertSame(c, ContextFactory.instance.create().getContext());
        assertEquals(obj(), c.getRoot());
        DecodeResult unit = c.pure();
        assertEquals(ResultFactory.success(app.core.Unit.INSTANCE), unit);
    }

}
