/*
 * Default implementations of a parallel-capable collection's operations, built on length() and
 * elementAt(i). Most defaults walk the elements in index order on the calling thread and build
 * results with newBuilder() or a factory's builder. Parallel work goes through splitter(),
 * Reduction tasks and combiners. Implementers supply the storage for the context, the splitter,
 * map and element access, and init gives the cached context its starting value.
 */
package app.processing;

import app.array.ElementBuilder;
import app.collection.ElementIterable;
import app.collection.Elements;
import app.collection.base.ElementStream;
import app.collection.base.SequenceView;
import app.collection.generic.BuilderFactory;
import app.collection.generic.GenericFactory;
import app.core.Function0;
import app.core.Function1;
import app.core.Function2;
import app.core.PartialMapper;
import app.core.ProcessingContext;

import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * The operations of a collection that can be processed in parallel parts. Results are built with
 * the collection's own builder, and its parallel work runs in its processing context.
 */
public interface ProcessingOps extends ProcessedCollection {

    ProcessingContext cachedContext();

    void setCachedContext(ProcessingContext context);

    ElementSplitter splitter();

    Object map(Function1 mapper, BuilderFactory factory);

    // A context keeps no state of its own, so every collection can start with a fresh one.
    static void init(ProcessingOps collection) {
        collection.setCachedContext(new ProcessingContext() {});
    }

    /**
     * Casts the builder the factory makes for the collection's representation to a combiner; a
     * factory that yields a plain builder fails here with ClassCastException.
     */
    static ProcessingBuilder combinerFor(ProcessingOps collection, BuilderFactory factory) {
        return (ProcessingBuilder) factory.builderFor(collection.representation());
    }

    static Object resultOf(ProcessingBuilder builder) {
        return builder.result();
    }

    default ProcessingContext processingContext() {
        return cachedContext();
    }

    default void setProcessingContext(ProcessingContext context) {
        setCachedContext(context);
    }

    /**
     * Builder factories receive this collection itself as their source.
     */
    default ProcessedCollection representation() {
        return this;
    }

    /**
     * Reads splitter().remaining(); at least two elements are needed to make two parts.
     */
    default boolean canSplit() {
        return splitter().remaining() > 1;
    }

    default boolean isEmpty() {
        return length() == 0;
    }

    default boolean nonEmpty() {
        return !isEmpty();
    }

    /**
     * Throws NoSuchElementException on an empty collection instead of reading index 0.
     */
    default Object headElement() {
        if (isEmpty()) {
            throw new NoSuchElementException("head of an empty collection");
        }
        return elementAt(0);
    }

    /**
     * Copies positions 1 to length-1 through newBuilder, so [a, b, c] gives [b, c].
     */
    default ProcessedCollection tailCollection() {
        if (isEmpty()) {
            throw new UnsupportedOperationException("tail of an empty collection");
        }
        return slice(1, length());
    }

    /**
     * For [a, b, c] this gives [a, b]; empty input throws rather than slicing with an end of -1.
     */
    default ProcessedCollection initCollection() {
        if (isEmpty()) {
            throw new UnsupportedOperationException("init of an empty collection");
        }
        return slice(0, length() - 1);
    }

    // The elements are held, not computed on demand.
    default boolean isStrict() {
        return true;
    }

    /**
     * Adds mapped values in index order, only for elements the mapper is defined at, and returns
     * the same builder it was given.
     */
    default ProcessingBuilder collectInto(PartialMapper mapper, ProcessingBuilder builder) {
        for (int i = 0; i < length(); i++) {
            Object element = elementAt(i);
            if (mapper.isDefinedAt(element)) {
                builder.addOne(mapper.apply(element));
            }
        }
        return builder;
    }

    /**
     * Pairs the reduction with the identity function, so the scheduled result is the reduction's
     * own result until mapResult adds further steps.
     */
    default ReductionResult schedule(Reduction reduction) {
        return new ReductionResult(reduction, result -> result);
    }

    // A context whose one field is the supplier's value, computed each time it is read.
    default ProcessingContext contextFor(Function0 supplier) {
        return new ProcessingContext() {
            @Override
            public Object getValue() {
                return supplier.apply();
            }
        };
    }

    default BuilderAdapter adapt(GenericFactory factory) {
        return new BuilderAdapter(factory);
    }

    default BuilderCheck check(ElementBuilder builder) {
        return new BuilderCheck(builder);
    }

    // Any builder can be filled in order, so the factory serves the sequential path as it is.
    default BuilderFactory sequentialFactory(BuilderFactory factory) {
        return factory;
    }

    /**
     * filtered and rejected both delegate to select: filtered keeps the elements whose predicate
     * is true, and rejected keeps those whose predicate is false.
     */
    default ProcessedCollection filtered(Function1 predicate) {
        return select(predicate, true);
    }

    default ProcessedCollection rejected(Function1 predicate) {
        return select(predicate, false);
    }

    /**
     * Compares with Objects.equals, so a null element matches a null entry; the search stops at
     * the first match.
     */
    default boolean containsElement(Object element) {
        return exists(x -> Objects.equals(element, x));
    }

    /**
     * Applies the operator left to right: with an initial value of 0 and +, [1, 2, 3] gives
     * ((0+1)+2)+3 = 6; an empty collection returns the initial value.
     */
    default Object foldLeft(Object initial, Function2 operator) {
        Object result = initial;
        for (int i = 0; i < length(); i++) {
            result = operator.apply(result, elementAt(i));
        }
        return result;
    }

    default void foreach(Function1 action) {
        for (int i = 0; i < length(); i++) {
            action.apply(elementAt(i));
        }
    }

    /**
     * Each predicate result is unboxed as a Boolean; returns at the first true, and gives false
     * for an empty collection.
     */
    default boolean exists(Function1 predicate) {
        for (int i = 0; i < length(); i++) {
            if ((Boolean) predicate.apply(elementAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands combiner() to the iterator as its supplier; MappingTask calls next() on it once for
     * each part it maps sequentially.
     */
    default ResultIterator resultIterator() {
        return resultIteratorFor(this::combiner);
    }

    default ResultIterator resultIteratorFor(Function0 supplier) {
        return new ResultIterator(supplier);
    }

    /**
     * Clamps count to the range 0 to length: taken(-2) is empty, and taken(10) on three elements
     * gives all three.
     */
    default ProcessedCollection taken(int count) {
        return slice(0, Math.max(0, Math.min(count, length())));
    }

    default Object toCollection(BuilderFactory factory) {
        return fill(factory.builderFor(this)).result();
    }

    // Builds with the combiner the supplier gives.
    default Object aggregateWith(Function0 supplier) {
        return fill((ElementBuilder) supplier.apply()).result();
    }

    default SequenceView sequenceView() {
        return new SequenceView(this);
    }

    /**
     * Each call makes a new index iterator, so separate calls each walk from position 0
     * independently.
     */
    default ElementIterable asIterable() {
        return new CollectionIterator(this);
    }

    default ElementStream toStream() {
        return new CollectionIterator(this);
    }

    default Object convertWith(BuilderFactory factory) {
        return toCollection(factory);
    }

    // The operator is associative, so folding from the left gives what any grouping would.
    default Object fold(Object initial, Function2 operator) {
        return foldLeft(initial, operator);
    }

    /**
     * This collection's elements come first and then the other collection's, all in one builder
     * from the factory.
     */
    default Object concat(Elements other, BuilderFactory factory) {
        ElementBuilder builder = fill(factory.builderFor(this));
        for (int i = 0; i < other.length(); i++) {
            builder.addOne(other.elementAt(i));
        }
        return builder.result();
    }

    /**
     * Appends the elements in index order and returns the same builder, so callers can call
     * result() on it directly.
     */
    private ElementBuilder fill(ElementBuilder builder) {
        for (int i = 0; i < length(); i++) {
            builder.addOne(elementAt(i));
        }
        return builder;
    }

    /**
     * Copies positions from from (inclusive) up to until (exclusive) through newBuilder; when from
     * is not less than until, the result is empty.
     */
    private ProcessedCollection slice(int from, int until) {
        ElementBuilder builder = newBuilder();
        for (int i = from; i < until; i++) {
            builder.addOne(elementAt(i));
        }
        return (ProcessedCollection) builder.result();
    }

    private ProcessedCollection select(Function1 predicate, boolean wanted) {
        ElementBuilder builder = newBuilder();
        for (int i = 0; i < length(); i++) {
            Object element = elementAt(i);
            // Unboxes the predicate's result and keeps the element when that result equals wanted.
            if ((Boolean) predicate.apply(element) == wanted) {
                builder.addOne(element);
            }
        }
        return (ProcessedCollection) builder.result();
    }

}
