/*
 * Keeps nothing from the registry; building one only rejects a null registry.
 */
package app.combinator;

public final class RegistryBinding {
    public RegistryBinding(ServiceRegistry registry) {
        if (registry == null) {
            // Throwing null raises a NullPointerException in its place.
            throw null;
        }
    }
}
