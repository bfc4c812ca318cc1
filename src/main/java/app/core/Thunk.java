package app.core;

/**
 * A cell filled at most once. The flag is volatile and written after the value, because isSet is
 * read without the caller's lock.
 */
public final class Thunk {

    private volatile boolean set;
    private Object value;

    public boolean isSet() { return set; }

    public Object get() { return value; }

    public Object set(Object v) {
        value = v;
        set = true;
        return v;
    }

}
