package app.core;

/**
 * A one-argument function over untyped values; lambdas are cast to it throughout.
 */
public interface Function {

    Object apply(Object x);

    // after gets this function's result.
    default Function andThen(Function after) {
        return x -> after.apply(apply(x));
    }

}
