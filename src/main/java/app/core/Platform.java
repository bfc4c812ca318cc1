package app.core;

import app.delegate.Sequences;

/**
 * Entry point to the platform's shared collection factories.
 */
public final class Platform {
    public static Platform instance;

    static {
        new Platform();
    }

    private Platform() {
        instance = this;
    }

    public Sequences collections() {
        return Sequences.instance;
    }
}
