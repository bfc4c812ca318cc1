/*
 * The true constant term; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class TrueConst implements Term {
    public static TrueConst INSTANCE;

    static {
        new TrueConst();
    }

    private TrueConst() {
        INSTANCE = this;
    }
}
