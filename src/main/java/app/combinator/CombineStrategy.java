/*
 * Keeps one instance, built by the static initializer; the constructor stores it in instance,
 * passes it to PairFactory.init, then builds a RegistryHolder.
 */
package app.combinator;

import app.flow2.Equality;

public final class CombineStrategy implements Combinable, PairFactory {

    public static CombineStrategy instance;

    static {
        new CombineStrategy();
    }

    @Override
    public final Equality combine(final Equality first, final Equality second) {
        return Combinable.super.combine(first, second);
    }

    private CombineStrategy() {
        instance = this;
        PairFactory.init(this);

        new RegistryHolder();
    }
}
