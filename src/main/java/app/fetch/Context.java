package app.fetch;

import app.core.Option;
import app.core.Pair;
import app.core.Supplier;
import app.json.DecodeResult;
import app.json.Decoded;
import app.json.JsonPath;
import app.json.Node;

/**
 * Operations the loaders need: the root path, entry resolution, a unit success, and appending
 * entries to a path.
 */
public interface Context {
    JsonPath getRoot();

    DecodeResult resolveEntry(
            String cacheName,
            Node x1,
            Decoded dataType,
            Option entry
    );

    DecodeResult pure();

    JsonPath appendEntry(
            Pair entryPath,
            JsonPath context2,
            Supplier existing
    );
}
