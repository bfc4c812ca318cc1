package e;

/**
 * A one-argument function over untyped values.
 */
public interface n {

    Object apply(Object x);

    default n andThen(n after) {
        return new app.core.H(this, after);
    }

    default n compose(n before) {
        return x -> apply(before.apply(x));
    }

    // The specialised variants box the argument and unbox the result.
    default boolean apply$mcZI$sp(int x) {
        return (Boolean) apply(x);
    }

    default double apply$mcDI$sp(int x) {
        return (Double) apply(x);
    }

    default float apply$mcFI$sp(int x) {
        return (Float) apply(x);
    }

    default int apply$mcII$sp(int x) {
        return (Integer) apply(x);
    }

    default long apply$mcJI$sp(int x) {
        return (Long) apply(x);
    }

    default void apply$mcVI$sp(int x) {
        apply(x);
    }

}
