/*
 * The false constant term; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class FalseConst implements Term {
    public static FalseConst INSTANCE;

    static {
        new FalseConst();
    }

    private FalseConst() {
        INSTANCE = this;
    }
}
