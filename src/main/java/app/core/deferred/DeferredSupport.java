/*
 * Empty interface with no members; it serves only as a type.
 */
package app.core.deferred;

public interface DeferredSupport {
}
