package e;

/**
 * A one-argument function over untyped values: app.core.Function under the name these files use,
 * with the compositions giving this name back.
 */
public interface n extends app.core.Function {

    default n andThen(n after) {
        return new app.core.H(this, after);
    }

    default n compose(n before) {
        return x -> apply(before.apply(x));
    }

}
