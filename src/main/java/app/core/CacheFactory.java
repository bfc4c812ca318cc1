package app.core;

/**
 * A symbol as the field accessor sites type it; Symbol is one.
 */
public interface CacheFactory {
}
