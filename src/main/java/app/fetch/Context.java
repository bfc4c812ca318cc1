/*
 * Operations the cache loaders run against: resolveEntry and pure build decode results in
 * LoaderCache, while appendEntry and getRoot build encoded values in ValueLoaderCache.
 */
package app.fetch;

import app.core.Option;
import app.core.Pair;
import app.core.Supplier;
import app.json.DecodeResult;
import app.json.Decoded;
import app.json.JsonValue;
import app.json.Node;

public interface Context {
    JsonValue getRoot();

    DecodeResult resolveEntry(
            String name,
            Node node,
            Decoded decoder,
            Option defaultValue
    );

    DecodeResult pure();

    JsonValue appendEntry(
            Pair field,
            JsonValue path,
            Supplier defaultValue
    );
}
