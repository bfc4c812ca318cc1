/*
 * The empty Maybe as a single instance, which the static initializer builds; isEmpty is always
 * true and get always throws NoSuchElementException.
 */
package app.core;

import java.util.NoSuchElementException;

public final class Absent implements Maybe {

    public static Absent INSTANCE;

    /**
     * The constructor stores itself in INSTANCE, so the static block's new Absent() is what
     * publishes it.
     */
    private Absent() { INSTANCE = this; }

    static {
        new Absent();
    }

    @Override
    public boolean isEmpty() { return true; }

    @Override
    public Object get() { throw new NoSuchElementException("Absent.get"); }

}
