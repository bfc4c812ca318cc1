package app.core;

/**
 * A key that record lookups are made by.
 */
public interface Key {
}
