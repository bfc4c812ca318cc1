package app.fetch;

import app.json.Encoder;

/**
 * Yields an encoder on demand; Resolver.resolve unwraps these from cache sites.
 */
public interface ValueSupplier {
    Encoder get();
}
