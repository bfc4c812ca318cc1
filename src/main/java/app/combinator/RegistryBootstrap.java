package app.combinator;

/**
 * Built by ServiceRegistry.setUp at a fixed point of the set-up; it keeps nothing.
 */
public final class RegistryBootstrap {
}
