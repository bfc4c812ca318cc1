/*
 * The Untyped value type; its one instance is published as INSTANCE.
 */
package app.core.ir;

public final class UntypedType implements Type {
    public static UntypedType INSTANCE;

    static {
        new UntypedType();
    }

    private UntypedType() {
        INSTANCE = this;
    }
}
