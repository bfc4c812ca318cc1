/*
 * Builds encoders for cache entries, the write side of LoaderCache. The default loader encodes any
 * value as the context's root. A loader from create encodes a cell's key with the source loader's
 * encoder to get a path, then asks the context to append the named field, encoded from the cell's
 * value. The comparison default is the entry's optional value run through the same field encoder,
 * filled only if the context asks for it.
 */
package app.fetch;

import app.cache.CacheEntry;
import app.cache.CacheSiteValue;
import app.core.BinaryFunction;
import app.core.Keys;
import app.core.Option;
import app.core.Named;
import app.core.Pairs;
import app.core.Thunk;
import app.json.Encoder;
import app.json.Encoders;

public final class ValueLoaderCache {
    public static ValueLoaderCache instance;
    private final ValueLoader loader;

    public final ValueLoader getLoader() {
        return loader;
    }

    public final ValueLoader create(
            CacheSiteValue name,
            CacheSiteValue encoder,
            ValueLoader source
    ) {
        // Two thunks per call: defaultThunk holds the encoded default and readerThunk the source
        // encoder. Both are filled lazily.
        return wrap((contextValue, entryValue) -> {
            // Thunks are made per load call, so cached encoders are shared only by the encoder
            // that call returns.
            Context context = (Context) contextValue;
            CacheEntry entry = (CacheEntry) entryValue;
            Thunk defaultThunk = new Thunk();
            Thunk readerThunk = new Thunk();
            return Encoders.fromFunction(values -> {
                CacheEntry cell = (CacheEntry) values;
                // The path for cell.key is built before appendEntry runs. For example, if the cell
                // value and the entry default both encode to v, BaseContext returns that path
                // without the field, while DefaultContext never calls the supplier and adds the
                // field.
                return context.appendEntry(
                        Pairs.pair(
                            Keys.of(((Named) name.get()).name()),
                            ((Encoder) encoder.get()).encode(cell.value())
                        ),
                        (readerThunk.isSet() ? (Encoder) readerThunk.get() : loadCachedValue(source, context, entry, readerThunk))
                            .encode(cell.key()),
                        () -> {
                            // The default is encoded only if appendEntry calls this supplier.
                            if (defaultThunk.isSet()) {
                                return defaultThunk.get();
                            } else {
                                return loadCachedDefault(encoder, entry, defaultThunk);
                            }
                        }
                );
            });
        });
    }

    private static ValueLoader wrap(BinaryFunction function) {
        return new FunctionValueLoader(function);
    }

    /**
     * Reads the encoder site only when filling, so it must hold an Encoder then; the entry value
     * must be an Option.
     */
    private static Option loadCachedDefault(
            CacheSiteValue encoder,
            CacheEntry entry,
            Thunk thunk
    ) {
        // Applies the field's encoder to the entry value at most once per thunk.
        synchronized (thunk) {
            if (thunk.isSet()) {
                return (Option) thunk.get();
            } else {
                return (Option) thunk.set(((Option) entry.value()).map(value -> ((Encoder) encoder.get()).encode(value)));
            }
        }
    }

    /**
     * Same locked check-then-fill as loadCachedDefault, but loads the source encoder for
     * entry.key() in the given context.
     */
    private static Encoder loadCachedValue(
            ValueLoader loader,
            Context context,
            CacheEntry entry,
            Thunk thunk
    ) {
        synchronized (thunk) {
            if (thunk.isSet()) {
                return (Encoder) thunk.get();
            } else {
                return (Encoder) thunk.set(loader.loadValue(context, entry.key()));
            }
        }
    }

    private ValueLoaderCache() {
        instance = this;
        // Ignores the key and every value, always encoding to the context's root.
        loader = wrap((context, key) -> Encoders.fromFunction(values -> ((Context) context).getRoot()));
    }

    static {
        new ValueLoaderCache();
    }
}
