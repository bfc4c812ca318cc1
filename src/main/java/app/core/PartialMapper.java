package app.core;

/**
 * A function that only some arguments are meant for; callers ask isDefinedAt before applying it.
 */
public interface PartialMapper extends Function1 {

    boolean isDefinedAt(Object x);

}
