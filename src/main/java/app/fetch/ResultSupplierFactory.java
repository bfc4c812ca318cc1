/*
 * Static create binds a result function to a provider as a BoundResultSupplier; the singleton set
 * at class load holds no state.
 */
package app.fetch;

public final class ResultSupplierFactory {
    public static ResultSupplierFactory instance;

    public static ResultSupplier create(
            ResultFunction function,
            ContextProvider provider
    ) {
        return new BoundResultSupplier(function, provider);
    }

    private ResultSupplierFactory() {
        instance = this;
    }

    static {
        new ResultSupplierFactory();
    }
}
