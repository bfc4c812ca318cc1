/*
 * The Int64 value type; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class Int64Type implements Type {
    public static Int64Type INSTANCE;

    static {
        new Int64Type();
    }

    private Int64Type() {
        INSTANCE = this;
    }
}
