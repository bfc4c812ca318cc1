package app.fetch;

public final class ResultSupplierFactory {
    public static ResultSupplierFactory instance;

    /**
     * Binds the function to a provider. The context is fetched at each get, not here.
     */
    public static ResultSupplier create(
            ResultFunction f,
            ContextProvider provider
    ) {
        return new BoundResultSupplier(f, provider);
    }

    private ResultSupplierFactory() {
        instance = this;
    }

    static {
        new ResultSupplierFactory();
    }
}
