package flow;

/**
 * Evidence that a value already has the type it is used at, so wrap returns it unchanged.
 */
public final class Lazy {
    Lazy() {
    }

    public Object wrap(Object value) {
        return value;
    }
}
