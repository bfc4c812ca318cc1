package app.combinator;

import app.flow2.Spec;

public final class CombineStrategy implements Combinable, PairFactory {

    public static CombineStrategy instance;

    static {
        new CombineStrategy();
    }

    @Override
    public final Spec pair(final Spec first, final Spec second) {
        return PairFactory.super.pair(first, second);
    }

    /**
     * Order: instance, then PairFactory.init, then a RegistryHolder is constructed.
     */
    private CombineStrategy() {
        instance = this;
        PairFactory.init(this);

        new RegistryHolder();
    }
}
