/*
 * The empty Maybe: a single shared instance, created when the class loads, that is always empty
 * and throws on get.
 */
package app;

import java.util.NoSuchElementException;

public final class Absent implements Maybe {
    public static Absent INSTANCE;

    static {
        new Absent();
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Object get() {
        throw new NoSuchElementException("Absent.get");
    }

    private Absent() {
        Absent.INSTANCE = this;
    }
}
