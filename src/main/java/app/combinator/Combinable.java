/*
 * Marker interface that adds no members beyond those of ExtendedPairFactory.
 */
package app.combinator;

public interface Combinable extends ExtendedPairFactory {
}
