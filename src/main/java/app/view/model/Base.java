/*
 * Every query and fold here drains a fresh walk from createIterator into a new list and then works
 * only on that list, so each call reads all entries again and sees them as they are at that
 * moment. The processing context lives in the implementing class behind getCachedValue and
 * setCachedValue; attach sets it to SeqTemplate.DEFAULT, context and bindContext read and write
 * through that pair, and probe hands it on to built results that are themselves caches.
 */
package app.view.model;

import app.Env;
import app.Supplier;
import app.core.Function;
import app.core.Pair;
import app.core.ProcessingContext;
import app.view.Listing;
import app.view.Node;
import app.view.array.ArrayRef;
import app.view.common.Probe;
import app.view.common.Query;
import app.view.delegate.Handler;
import app.view.delegate.Mapper;
import app.view.split.SeqTemplate;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * The collection side of a keyed cache. Its entries are (key, value) pairs read through
 * createIterator; results that hold entries are walks over a snapshot of them.
 */
public interface Base {

    /**
     * Each helper below calls this anew, so it has to give a new walk from the first entry on
     * every call; a walk already used up would make every result empty.
     */
    Rank createIterator();

    Fallback getDefaultHandler();

    ProcessingContext getCachedValue();

    void setCachedValue(ProcessingContext context);

    /**
     * Gives the cache SeqTemplate.DEFAULT as its context, so context() has that value until
     * bindContext replaces it.
     */
    static void attach(Base b) {
        b.setCachedValue(SeqTemplate.DEFAULT);
    }

    /**
     * A new list per call, which is why later changes to the cache do not reach results already
     * made.
     */
    private List<Object> entries() {
        return EntryList.drain(createIterator());
    }

    /**
     * Keeps the entries for which p returns true; p must return a Boolean, and a null result
     * throws NullPointerException on unboxing.
     */
    private EntryList where(Function p) {
        return new EntryList(entries().stream().filter(x -> (Boolean) p.apply(x))
                .collect(Collectors.toList()));
    }

    /**
     * One result of f per entry, in entry order.
     */
    private EntryList mapped(Function f) {
        return new EntryList(entries().stream().map(f::apply).collect(Collectors.toList()));
    }

    default boolean isOrdered() { return false; }

    default boolean isFinite() { return true; }

    default boolean isStrict() { return true; }

    default boolean isPlain() { return true; }

    // the first entry; an empty cache throws NoSuchElementException
    default Object peek() { return createIterator().next(); }

    default Mapper toMapper() {
        // The entries are read once here, when the mapper is made, not when it is used.
        List<Object> e = entries();
        // The argument must be an Integer position; with entries [(a, 1), (b, 2)], 1 gives key b,
        // and a position out of range throws IndexOutOfBoundsException.
        return i -> ((Pair) e.get((Integer) i)).first();
    }

    default Handler handler() { return getDefaultHandler(); }

    default Listing baseListing() { return createIterator(); }

    default ProcessingContext context() { return getCachedValue(); }

    default void bindContext(ProcessingContext context) { setCachedValue(context); }

    default ProcessingContext contextFrom(Supplier supplier) {
        return (ProcessingContext) supplier.apply();
    }

    default Object supply(Supplier supplier) { return supplier.apply(); }

    default boolean sameAs(Object o) { return o == this; }

    default Segment segment() { return new EntryList(entries()); }

    default Group group() { return new EntryList(entries()); }

    // the supplier gives the test that picks the group's entries
    default Group groupFrom(Supplier supplier) { return where((Function) supplier.apply()); }

    default Order order() { return new EntryList(entries()); }

    default Segment segmentView() { return new EntryList(entries()); }

    // every entry but the first
    default Segment rest() { return segmentAt(1); }

    default Segment segmentAt(int n) {
        List<Object> e = entries();
        // n is clamped into [0, size]: with three entries, -2 keeps all three and 5 keeps none.
        return new EntryList(e.subList(Math.min(Math.max(n, 0), e.size()), e.size()));
    }

    default Segment segmentOf(Function p) { return where(p); }

    default Result filter(Filter p) { return where(p); }

    default Selection select(ArrayRef value) {
        // Compares each entry's value with Objects.equals, so a null argument picks entries whose
        // value is null.
        return where(x -> Objects.equals(((Pair) x).second(), value));
    }

    default Segment mapSegment(Function f) { return mapped(f); }

    default Cell query(Query q) { return mapped(q); }

    default boolean check(Function p) {
        // True for an empty cache; stops at the first entry p rejects.
        return entries().stream().allMatch(x -> (Boolean) p.apply(x));
    }

    default boolean matchesNode(Node p) {
        // False for an empty cache; stops at the first entry p accepts.
        return entries().stream().anyMatch(x -> (Boolean) p.apply(x));
    }

    default void visit(Function f) { entries().forEach(f::apply); }

    default Object collect(Probe builder) { return builder.apply(entries()); }

    // the values alone, in entry order
    default Object gather(Probe builder) {
        return builder.apply(entries().stream().map(x -> ((Pair) x).second())
                .collect(Collectors.toList()));
    }

    default Object combine(Function f, Probe builder) {
        // The mapped walk is drained back into a list so the builder receives a plain list.
        return builder.apply(EntryList.drain(mapped(f)));
    }

    default Object valueAt(Node p, Probe builder) {
        return builder.apply(EntryList.drain(where(p)));
    }

    // a builder that makes its collection and hands it this cache's context
    default Probe probe(Probe builder) {
        return items -> {
            Object made = builder.apply(items);
            // Only results that are themselves caches take on this cache's context; anything else
            // is returned untouched.
            if (made instanceof Base) ((Base) made).bindContext(context());
            return made;
        };
    }

    default Object evaluate(Object zero, Env op) {
        Object acc = zero;
        // A left fold: entries e1, e2 give op(op(zero, e1), e2).
        for (Object x : entries()) acc = op.apply(acc, x);
        return acc;
    }

    default Object accumulate(Object zero, Env op) {
        List<Object> e = entries();
        Object acc = zero;
        // A right fold, walking backward: entries e1, e2 give op(e1, op(e2, zero)).
        for (int i = e.size() - 1; i >= 0; i--) acc = op.apply(e.get(i), acc);
        return acc;
    }
}
