/*
 * Builds decoders for cache entries. The default loader decodes any node to CacheKind through the
 * context's pure result. A loader from create resolves the named field against the entry's
 * optional default, runs a Fetch on the resolved pair, decodes the fetched accessor with the
 * source loader's decoder, and makes an entry for each decoded key holding the first part of the
 * fetch result.
 */
package app.fetch;

import app.cache.CacheEntry;
import app.cache.CacheInit;
import app.cache.CacheKey;
import app.cache.CacheKind;
import app.cache.CacheSiteValue;
import app.cache.EntryOps;
import app.core.BinaryFunction;
import app.core.Fetch;
import app.core.MatchError;
import app.core.Option;
import app.core.Named;
import app.core.Pair;
import app.core.Thunk;
import app.json.Accessor;
import app.json.Decoders;
import app.json.Decoded;
import app.json.Node;

public final class LoaderCache {
    public static LoaderCache instance;
    private final Loader loader;

    public final Loader getLoader() {
        return loader;
    }

    public final Loader create(
            CacheSiteValue name,
            CacheSiteValue decoder,
            Loader source
    ) {
        return wrap((contextValue, entryValue) -> {
            Context context = (Context) contextValue;
            // Each load call makes a new thunk, so the source decoder is shared only across
            // decodes by the decoder that call returns.
            CacheEntry entry = (CacheEntry) entryValue;
            // the source decoder is loaded at most once per created loader
            Thunk thunk = new Thunk();
            // Name and decoder sites are read on every decode; the entry value serves as the
            // Option default given to resolveEntry.
            return Decoders.fromFunction(node -> context.resolveEntry(
                    ((Named) name.get()).name(),
                    (Node) node,
                    (Decoded) decoder.get(),
                    (Option) entry.value()
            )
                    .map(resolved -> {
                        Pair pair = (Pair) resolved;
                        if (pair != null) {
                            Fetch fetch = new Fetch(pair, pair.first(), (Accessor) pair.second());
                            return new Pair(pair, fetch.run());
                        } else {
                            throw new MatchError(pair);
                        }
                    })
                    .flatMap(fetched -> {
                        Pair pair = (Pair) fetched;
                        Pair result;
                        // The fetch output must be a non-null Pair of head and accessor, else the
                        // step fails with MatchError.
                        if (pair != null && (result = (Pair) pair.second()) != null) {
                            Object head = result.first();
                            // The unlocked isSet check skips the lock once the thunk is filled;
                            // loadCached rechecks under the lock so the source loads once.
                            return ((Accessor) result.second()).decode(thunk.isSet() ? (Decoded) thunk.get() : loadCached(source, context, entry, thunk))
                                    .map(key -> {
                                        EntryOps.INSTANCE.init();
                                        return CacheInit.INSTANCE.forKey((CacheKey) key).entry(head);
                                    });
                        }
                        throw new MatchError(fetched);
                    })
            );
        });
    }

    private static Loader wrap(BinaryFunction function) {
        return new FunctionLoader(function);
    }

    private static Decoded loadCached(
            Loader loader,
            Context context,
            CacheEntry entry,
            Thunk thunk
    ) {
        synchronized (thunk) {
            if (thunk.isSet()) {
                return (Decoded) thunk.get();
            } else {
                return (Decoded) thunk.set(loader.load(context, entry.key()));
            }
        }
    }

    private LoaderCache() {
        instance = this;
        // Ignores key and node; succeeds with CacheKind whenever the context's pure result
        // succeeds.
        loader = wrap((context, key) -> Decoders.fromFunction(node -> ((Context) context).pure().map(unit -> CacheKind.INSTANCE)));
    }

    static {
        new LoaderCache();
    }
}
