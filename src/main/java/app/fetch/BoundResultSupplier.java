/*
 * Defers a result function until asked: each get call fetches the provider's context and applies
 * the function to it, keeping no result.
 */
package app.fetch;

import app.json.Decoded;

public final class BoundResultSupplier implements ResultSupplier {
    private final ResultFunction function;
    private final ContextProvider provider;

    @Override
    public final Decoded get() {
        return function.apply(provider.getContext());
    }

    public BoundResultSupplier(
            ResultFunction function,
            ContextProvider provider
    ) {
        this.function = function;
        this.provider = provider;
    }
}
