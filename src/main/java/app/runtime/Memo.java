package app.runtime;

/**
 * A boolean worked out at most once: store keeps it, and hasValue says whether it is kept.
 */
public final class Memo {
    private boolean stored;
    private boolean value;

    public boolean hasValue() {
        return stored;
    }

    public boolean value() {
        return value;
    }

    public boolean store(boolean v) {
        value = v;
        stored = true;
        return v;
    }
}
