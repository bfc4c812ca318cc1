package e;

import app.core.A;

/**
 * The empty option.
 */
public final class None implements A {
    public static final None INSTANCE = new None();

    private None() {
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public Object b() {
        throw new java.util.NoSuchElementException("None.get");
    }

    @Override
    public String toString() {
        return "None";
    }
}
