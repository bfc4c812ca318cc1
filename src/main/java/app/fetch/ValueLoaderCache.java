package app.fetch;

import app.cache.CacheEntry;
import app.cache.CacheSiteValue;
import app.core.BinaryFunction;
import app.core.Keys;
import app.core.Option;
import app.core.Named;
import app.core.Pairs;
import app.core.Thunk;
import app.json.Reader;
import app.json.ReaderRef;

/**
 * Value-side counterpart of LoaderCache: builds readers that append cached entries to a path.
 */
public final class ValueLoaderCache {
    public static ValueLoaderCache instance;
    private final ValueLoader loader;

    public final ValueLoader getLoader() {
        return loader;
    }

    public final ValueLoader create(
            CacheSiteValue cacheName,
            CacheSiteValue _type,
            ValueLoader source
    ) {
        // Two thunks per call: thunk1 holds the decoded default and thunk2 the source reader. Both
        // are filled lazily.
        return wrap((contextValue, entryValue) -> {
            Context context = (Context) contextValue;
            CacheEntry entry = (CacheEntry) entryValue;
            Thunk thunk1 = new Thunk();
            Thunk thunk2 = new Thunk();
            return ReaderRef.fromFunction(x -> {
                CacheEntry x1 = (CacheEntry) x;
                // Each entry adds a name/value pair; appendEntry may drop it when it matches the
                // default.
                return context.appendEntry(
                        Pairs.pair(
                            Keys.of(((Named) cacheName.get()).name()),
                            ((Reader) _type.get()).read(x1.value())
                        ),
                        (thunk2.isSet() ? (Reader) thunk2.get() : loadCachedValue(source, context, entry, thunk2))
                            .read(x1.key()),
                        () -> {
                            // The default is decoded only if appendEntry calls this supplier.
                            Thunk thunk = thunk1;
                            if (thunk.isSet()) {
                                return thunk.get();
                            } else {
                                return loadCachedDefault(_type, entry, thunk);
                            }
                        }
                );
            });
        });
    }

    private static ValueLoader wrap(BinaryFunction f) {
        return new FunctionValueLoader(f);
    }

    private static Option loadCachedDefault(
            CacheSiteValue source,
            CacheEntry entry,
            Thunk thunk
    ) {
        // Applies the type reader to the entry value at most once per thunk.
        synchronized (thunk) {
            if (thunk.isSet()) {
                return (Option) thunk.get();
            } else {
                return (Option) thunk.set(((Option) entry.value()).map(o -> ((Reader) source.get()).read(o)));
            }
        }
    }

    private static Reader loadCachedValue(
            ValueLoader loader,
            Context context,
            CacheEntry entry,
            Thunk thunk
    ) {
        // Same once-only locking as loadCached in LoaderCache.
        synchronized (thunk) {
            if (thunk.isSet()) {
                return (Reader) thunk.get();
            } else {
                return (Reader) thunk.set(loader.loadValue(context, entry.key()));
            }
        }
    }

    private ValueLoaderCache() {
        instance = this;
        // The default loader returns the context's root path for any input.
        loader = wrap((context, k) -> ReaderRef.fromFunction(x -> ((Context) context).getRoot()));
    }

    static {
        new ValueLoaderCache();
    }
}
