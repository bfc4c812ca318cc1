package flow;

import app.flow2.Interp;

/**
 * Reaches a monoid's members, such as its empty value, through the monoid itself.
 */
public final class Builder {
    public static Builder INSTANCE;

    static {
        new Builder();
    }

    private Builder() {
        INSTANCE = this;
    }

    public static Interp of(Interp interp) {
        return interp;
    }
}
