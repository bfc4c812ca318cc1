package app.combinator;

/**
 * Marker interface.
 */
public interface Reducible {}
