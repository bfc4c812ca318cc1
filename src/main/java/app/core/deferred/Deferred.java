package app.core.deferred;

/**
 * A computation that runs later on a given argument.
 */
public interface Deferred {
}
