package app.flow2;

public interface Equivalence extends Equality {

    Ordering compare(Object a, Object b);

    // an order that gives an answer for every pair of values holds everywhere
    default boolean holds() {
        return isTotal();
    }

    @Override
    default boolean areEqual(Object a, Object b) {
        return compare(a, b) == OrderEqual.INSTANCE;
    }

}
