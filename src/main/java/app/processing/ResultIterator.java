package app.processing;

import app.core.Function0;

/**
 * Hands out a fresh combiner from its supplier on every call, one for each part of the work.
 */
public final class ResultIterator {

    private final Function0 supplier;

    public ResultIterator(Function0 supplier) {
        this.supplier = supplier;
    }

    public ProcessingBuilder next() {
        return (ProcessingBuilder) supplier.apply();
    }

}
