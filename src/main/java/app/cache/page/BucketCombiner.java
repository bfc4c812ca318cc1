package app.cache.page;

import app.array.Buffer;
import app.array.Builder;
import app.core.ProcessingContext;
import app.delegate.VectorStoreBuilder;
import app.view.factory.Growable;
import app.view.split.Combiner;

import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * Sorts the added elements into 1<<5 buckets by hash, so combining two joins them bucket by
 * bucket. Equal elements meet in one bucket, and the result keeps the first of them: a ListView
 * of distinct elements, bucket after bucket.
 */
public class BucketCombiner implements Combiner {
    private final Buffer[] buckets = new Buffer[1 << 5];
    private int count;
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
        return count;
    }

    private BucketCombiner append(Object v) {
        int i = Objects.hashCode(v) & (buckets.length - 1);
        if (buckets[i] == null) buckets[i] = new Buffer();
        buckets[i].append(v);
        count = count + 1;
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
        if (v == this) return this;
        BucketCombiner other = (BucketCombiner) v;
        for (int i = 0; i < buckets.length; i++) {
            if (other.buckets[i] == null) continue;
            if (buckets[i] == null) buckets[i] = new Buffer();
            buckets[i].appendAll(other.buckets[i]);
        }
        count = count + other.count;
        return this;
    }

    @Override
    public final Object result() {
        VectorStoreBuilder result = new VectorStoreBuilder();
        for (Buffer bucket : buckets) {
            if (bucket != null) new LinkedHashSet<>(bucket).forEach(result::add);
        }
        return new ListView(result.result());
    }
}
