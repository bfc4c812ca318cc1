/*
 * The empty Maybe that Option and ModuleSupport use, as a single instance that its constructor
 * publishes while the class initializes; get always throws.
 */
package app.core;

public final class None implements Maybe, Holder {

    public static None instance;

    private None() { instance = this; }

    static {
        new None();
    }

    @Override
    public boolean isEmpty() { return true; }
    @Override
    public Object get() { throw new java.util.NoSuchElementException("None.get"); }
    @Override
    public String toString() { return "None"; }

}
