/*
 * Both default methods ignore the evidence argument, read the cache site as a ValueSupplier or
 * ResultSupplier, and return its get.
 */
package app.fetch;

import app.cache.CacheSiteValue;
import app.evidence.Evidence;
import app.json.Decoded;
import app.json.Encoder;

public interface Resolver {
    default Encoder resolve(
            Evidence op,
            CacheSiteValue source
    ) {
        return ((ValueSupplier) source.get()).get();
    }

    default Decoded resolveResult(
            Evidence op,
            CacheSiteValue source
    ) {
        return ((ResultSupplier) source.get()).get();
    }
}
