package app.json;

public final class ReaderRef implements ReaderSupport {
    public static ReaderRef INSTANCE;
    /**
     * Stays null until setDelegate is called, and getDelegate returns whatever was last set.
     */
    private Reader delegate;

    static {
        new ReaderRef();
    }

    /**
     * These overrides only forward to the ReaderSupport defaults.
     */
    @Override
    public final Reader lift(Reader reader) {
        return ReaderSupport.super.lift(reader);
    }

    @Override
    public final Reader wrap(Reader reader) {
        return ReaderSupport.super.wrap(reader);
    }

    @Override
    public final Reader withModifier(Modifier modifier, Reader reader) {
        return ReaderSupport.super.withModifier(modifier, reader);
    }

    @Override
    public final Reader derive(Reader reader) {
        return ReaderSupport.super.derive(reader);
    }

    @Override
    public final Reader combine(Reader first, Reader second) {
        return ReaderSupport.super.combine(first, second);
    }

    @Override
    public final Reader getDelegate() {
        return delegate;
    }

    @Override
    public final void setDelegate(Reader delegate) {
        this.delegate = delegate;
    }

    public static Reader fromFunction(e.n f) {
        return new ReaderImpl(f);
    }

    public static Reader unwrap(Reader reader) {
        return (Reader) app.core.Predef.identity(reader);
    }

    private ReaderRef() {
        // INSTANCE is set before ReaderSupport.initialize runs, so it already refers to this object
        // during initialization.
        INSTANCE = this;
        ReaderSupport.initialize(this);
    }
}
