/*
 * Adds no members; implementers get PairFactory's default combine unchanged.
 */
package app.combinator;

public interface ExtendedPairFactory extends PairFactory {
}
