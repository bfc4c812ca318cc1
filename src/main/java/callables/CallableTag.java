package callables;

/**
 * Marker interface.
 */
public
interface CallableTag {}
