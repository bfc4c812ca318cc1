package app.core;

/**
 * A symbol as the field accessor sites type it; az is one.
 */
public interface CacheFactory {
}
