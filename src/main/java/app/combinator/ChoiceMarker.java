package app.combinator;

/**
 * Marker interface.
 */
public interface ChoiceMarker {}
