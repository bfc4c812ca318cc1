/*
 * Gathers elements in a buffer through add or addOne and merges other combiners' buffers through
 * combine. result then copies the buffered elements, in order, into a VectorStoreBuilder whose
 * result the ListView wraps. The processing context is only stored and handed back.
 */
package app.cache.page;

import app.array.Buffer;
import app.array.Builder;
import app.core.ProcessingContext;
import app.delegate.VectorStoreBuilder;
import app.view.factory.Growable;
import app.view.split.Combiner;

/**
 * Its result is a ListView, so it keeps every element, repeats too, in add and combine order.
 */
public class BucketCombiner implements Combiner {
    private final Buffer items = new Buffer();
    /**
     * Transient keeps it out of serialized form; volatile lets a context set on one thread be seen
     * on another.
     */
    private transient volatile ProcessingContext cache;

    public BucketCombiner() {
        Combiner.initialize(this);
    }

    @Override
    public final ProcessingContext combinerContext() {
        return cache;
    }

    @Override
    public final void setCombinerContext(ProcessingContext cache) {
        this.cache = cache;
    }

    @Override
    public final int size() {
        return items.size();
    }

    private BucketCombiner append(Object v) {
        items.append(v);
        return this;
    }

    @Override
    public final Growable add(Object v) {
        return append(v);
    }

    @Override
    public final Builder addOne(Object v) {
        return append(v);
    }

    @Override
    public final Combiner combine(Combiner v) {
        // Appending its own buffer to itself would copy every element a second time.
        if (v == this) return this;
        // Throws ClassCastException if v is a different kind of combiner.
        BucketCombiner other = (BucketCombiner) v;
        // The other combiner's elements go after this one's own.
        items.appendAll(other.items);
        return this;
    }

    @Override
    public final Object result() {
        VectorStoreBuilder result = new VectorStoreBuilder();
        // items is only read, so result can be called again and yields the same elements.
        items.forEach(result::add);
        return new ListView(result.result());
    }
}
