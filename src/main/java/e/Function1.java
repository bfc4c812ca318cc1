package e;

/**
 * A one-argument function over untyped values: app.core.Function under the name these files use,
 * with the compositions giving this name back.
 */
public interface Function1 extends app.core.Function {

    default Function1 andThen(Function1 after) {
        return new app.core.H(this, after);
    }

    default Function1 compose(Function1 before) {
        return x -> apply(before.apply(x));
    }

}
