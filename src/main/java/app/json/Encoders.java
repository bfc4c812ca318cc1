/*
 * A singleton EncoderSupport is created when the class loads and keeps a settable delegate encoder
 * that starts as null. Its static fromFunction wraps a function that returns JSON as an Encoder.
 */
package app.json;

public final class Encoders implements EncoderSupport {
    public static Encoders INSTANCE;
    /**
     * This stays null until setDelegate runs, because initialize sets nothing.
     */
    private Encoder delegate;

    static {
        new Encoders();
    }

    /**
     * These overrides only forward to the EncoderSupport defaults.
     */
    @Override
    public final Encoder lift(Encoder encoder) {
        return EncoderSupport.super.lift(encoder);
    }

    @Override
    public final Encoder wrap(Encoder encoder) {
        return EncoderSupport.super.wrap(encoder);
    }

    @Override
    public final Encoder withModifier(Modifier modifier, Encoder encoder) {
        return EncoderSupport.super.withModifier(modifier, encoder);
    }

    @Override
    public final Encoder derive(Encoder encoder) {
        return EncoderSupport.super.derive(encoder);
    }

    @Override
    public final Encoder combine(Encoder first, Encoder second) {
        // Returns first unless it is null, so combine(null, e) gives e.
        return EncoderSupport.super.combine(first, second);
    }

    @Override
    public final Encoder getDelegate() {
        return delegate;
    }

    @Override
    public final void setDelegate(Encoder delegate) {
        this.delegate = delegate;
    }

    public static Encoder fromFunction(e.Function1 f) {
        // Each encode casts the function's result to JsonValue, so a result of another type throws
        // ClassCastException at that point.
        return new FunctionEncoder(f);
    }

    public static Encoder unwrap(Encoder encoder) {
        return (Encoder) app.core.Predef.identity(encoder);
    }

    private Encoders() {
        // INSTANCE is set before EncoderSupport.initialize runs, so it already refers to this object
        // during initialization.
        INSTANCE = this;
        EncoderSupport.initialize(this);
    }
}
