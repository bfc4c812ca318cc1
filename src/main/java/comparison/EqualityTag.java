package comparison;

/**
 * EqualityTag
 * 
 * Marker interface.
 */
public interface EqualityTag {}
