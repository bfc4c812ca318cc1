package mapping;

/**
 * Marker interface.
 */
public interface MappingTag {}
