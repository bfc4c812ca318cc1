/*
 * Shared, stateless Holder instance, created when the class loads.
 */
package app.array;

import app.core.Holder;

public final class Sentinel implements Holder {

    public Sentinel() { instance = this; }

    public static Sentinel instance;

    static {
        new Sentinel();
    }
}
