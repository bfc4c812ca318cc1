/*
 * Holds a record's field decoder and encoder as one FieldChain.
 */
package a.a;

import app.fetch.Loader;
import app.fetch.ValueLoader;

public record FieldLoaders(Loader decoder, ValueLoader encoder) implements FieldChain {
}
