/*
 * Declares a collection's operations with Object results, along with the views and sources it can
 * be read through.
 */
package app.collection;

import app.core.Function1;
import app.processing.IteratorSource;
import app.processing.ProcessedCollection;
import app.processing.ProcessingBuilder;

/**
 * A collection's operations under the general types of their results.
 */
public interface CollectionOps extends ProcessedCollection {

    Object rejectedObject(Function1 predicate);

    ElementCollection initView();

    Object tailObject();

    Object distinctObject();

    Object withoutObject(ElementSequence other);

    Object reversedObject();

    ElementIterable elementIterable();

    IteratorSource iteratorSource();

    /**
     * Returns whatever combiner gives, so an override of combiner changes this result too.
     */
    default ProcessingBuilder processingBuilder() {
        return combiner();
    }

}
