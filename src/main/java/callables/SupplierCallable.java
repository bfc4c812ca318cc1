package callables;

import app.core.Supplier;

import java.util.concurrent.Callable;

/**
 * SupplierCallable
 * 
 * Callables are LAZY. Evaluation happens when call() is invoked.
 */
public final class SupplierCallable implements Callable {
    private final Supplier supplier;
    
    @Override
    public Object call() {
        // Each call invokes the supplier again. No throws clause is declared, so only unchecked
        // exceptions escape.
        return supplier.apply();
    }

    public SupplierCallable(Supplier supplier) {
        this.supplier = supplier;
    }
}
