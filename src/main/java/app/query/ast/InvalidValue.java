/*
 * Singleton Value; INSTANCE is set when the static initializer calls the private constructor.
 */
package app.query.ast;

public final class InvalidValue implements Value {
    public static InvalidValue INSTANCE;

    static {
        new InvalidValue();
    }

    private InvalidValue() {
        InvalidValue.INSTANCE = this;
    }
}
