package app.core;

/**
 * A deferred value: apply computes it, perhaps again on every call.
 */
public interface Supplier {

    Object apply();

}
