package e;

import app.core.Optional;

/**
 * The empty option.
 */
public final class y implements Optional {
    public static final y a = new y();

    private y() {
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Object get() {
        throw new java.util.NoSuchElementException("None.get");
    }

    @Override
    public String toString() {
        return "None";
    }

    static {
        new y();
    }
}
