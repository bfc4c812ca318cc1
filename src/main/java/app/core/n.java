package app.core;

/**
 * A one-argument function; lambdas and classes that act as functions implement it.
 */
public interface n {

    Object apply(Object x);

    // Implementors call this from their constructors; the interface keeps no state to set up.
    static void $init$(n self) {
    }

}
