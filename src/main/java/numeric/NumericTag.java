package numeric;

/**
 * NumericTag
 * 
 * Marker interface.
 */
public interface NumericTag {}
