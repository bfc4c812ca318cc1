package app.core;

/**
 * A one-argument function over untyped values; lambdas are cast to it throughout.
 */
public interface Function {

    Object apply(Object x);

    // g first, then this
    default Function compose(Function g) {
        return x -> apply(g.apply(x));
    }

}
