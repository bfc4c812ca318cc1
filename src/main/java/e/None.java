/*
 * Singleton empty option that always reports itself empty and has no value to read.
 */
package e;

import app.core.Optional;

/**
 * The empty option.
 */
public final class None implements Optional {
    public static final None INSTANCE = new None();

    private None() {
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Object get() {
        // Callers must check isEmpty first, because reading always throws here.
        throw new java.util.NoSuchElementException("None.get");
    }

    @Override
    public String toString() {
        return "None";
    }
}
