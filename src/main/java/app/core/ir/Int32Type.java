/*
 * The Int32 value type; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Int32Type implements Type {
    public static Int32Type INSTANCE;

    static {
        new Int32Type();
    }

    private Int32Type() {
        INSTANCE = this;
    }
}
