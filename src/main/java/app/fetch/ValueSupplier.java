package app.fetch;

import app.json.Reader;

/**
 * Yields a reader on demand; Resolver.resolve unwraps these from cache sites.
 */
public interface ValueSupplier {
    Reader get();
}
