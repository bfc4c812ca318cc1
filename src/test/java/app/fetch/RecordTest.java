/*
 * Builds a JSON decoder and encoder for Sample, with a long a that defaults to 5 and a string b.
 * Each is made from per-field loaders, CODEC converting between Sample and nested cache entries,
 * and DEFAULTS holding the field defaults. Decoding fills a missing a from its default. Encoding
 * with the factory's context leaves out an a equal to 5, but keeps it when the provider is given a
 * DefaultContext. The last test checks that every provider from the factory shares one context.
 */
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
import app.json.Decoders;
import app.json.DecodeResult;
import app.json.Decoded;
import app.json.JsonValue;
import app.json.ObjectInstance;
import app.json.Encoder;
import app.json.Encoders;
import app.json.ResultFactory;
import org.junit.jupiter.api.Test;
import taldavo.a.FieldList;

/**
 * The record {a: long = 5, b: string}.
 */
class RecordTest {

    record Sample(long a, String b) {}

    /**
     * Fields nest with the last field outermost: the outer entry's value is a and its key is the
     * entry holding b, so encode and decode must keep that shape in step.
     */
    private static final Codec CODEC = new Codec() {
        public Object encode(app.cache.CacheKey fields) {
            CacheEntry first = (CacheEntry) fields;
            return new Sample((Long) first.value(), (String) ((CacheEntry) first.key()).value());
        }

        public app.cache.CacheKey decode(Object record) {
            return CacheKind.INSTANCE.entry(((Sample) record).b()).entry(((Sample) record).a());
        }
    };
    /**
     * Defaults follow the same nesting: Some(5L) for a, None for b, so only a has a default.
     */
    private static final FieldList DEFAULTS = () -> CacheKind.INSTANCE.entry(None.instance).entry(new Some(5L));
    private final Resolver resolver = new Resolver() {};

    /**
     * Wraps a fixed value as a CacheSiteValue supplier; name uses it to make a Named field label.
     */
    private static CacheSiteValue site(Object value) { return new CacheSiteValue(() -> value); }

    private static CacheSiteValue name(String field) { return site((Named) () -> field); }

    private Decoded decoder() {
        LoaderCache loaders = LoaderCache.instance;
        // The chain reads a with the LONG decoder, then b with the string decoder, ending at the
        // base loader, in record order.
        Loader loader = loaders.create(name("a"), site(LONG), loaders.create(name("b"), site(Decoders.INSTANCE.stringDecoder()), loaders.getLoader()));
        ResultFunction function = ResultFunctionFactory.instance.create(CODEC, DEFAULTS, site(loader));
        return resolver.resolveResult(null, site(ResultSupplierFactory.create(function, ContextFactory.instance.create())));
    }

    private Encoder encoder(ContextProvider provider) {
        ValueLoaderCache loaders = ValueLoaderCache.instance;
        Encoder number = Encoders.fromFunction(value -> num((Long) value));
        Encoder string = Encoders.fromFunction(value -> str((String) value));
        ValueLoader loader = loaders.create(name("a"), site(number), loaders.create(name("b"), site(string), loaders.getLoader()));
        ValueFunction function = ValueFunctionFactory.instance.create(CODEC, DEFAULTS, site(loader));
        return resolver.resolve(null, site(ValueSupplierFactory.create(site(function), provider)));
    }

    @Test
    void decodesWithFieldDefaults() {
        Decoded decoder = decoder();
        // Without a the default 5 is used; with a, its value 1 wins.
        assertEquals(ResultFactory.success(new Sample(5, "x")), obj("b", str("x")).as(decoder));
        assertEquals(ResultFactory.success(new Sample(1, "x")), obj("a", num(1), "b", str("x")).as(decoder));
        // A missing b has no default and fails at the cursor step into b; a string given for a
        // fails, naming Long, at a.
        assertEquals("Attempt to decode value on failed cursor List(El(CursorOpDownField(b),false))", failure(obj().as(decoder)));
        assertEquals("Long List(El(CursorOpDownField(a),true))", failure(obj("a", str("1"), "b", str("x")).as(decoder)));
    }

    @Test
    void encodesLeavingOutDefaults() {
        JsonValue full = obj("a", num(5), "b", str("x"));
        // With the factory's context, a = 5 equals the default and is left out; a DefaultContext
        // keeps it.
        assertEquals(obj("b", str("x")), encoder(ContextFactory.instance.create()).encode(new Sample(5, "x")));
        JsonValue kept = encoder(new FixedContextProvider(new DefaultContext())).encode(new Sample(5, "x"));
        assertEquals(full, kept);
        // fields keep the record's order
        assertEquals(list("a", "b"), ((ObjectInstance) ((e.Some) kept.asObject()).get()).keys());
        // A non-default a of 1 is always written.
        assertEquals(obj("a", num(1), "b", str("x")), encoder(ContextFactory.instance.create()).encode(new Sample(1, "x")));
    }

    @Test
    void providersShareOneContext() {
        // The factory hands out the same BaseContext each time; its root is an empty object, and
        // pure succeeds with Unit.
        Context context = ContextFactory.instance.create().getContext();
        assertInstanceOf(BaseContext.class, context);
        assertSame(context, ContextFactory.instance.create().getContext());
        assertEquals(obj(), context.getRoot());
        DecodeResult unit = context.pure();
        assertEquals(ResultFactory.success(app.core.Unit.INSTANCE), unit);
    }

}
