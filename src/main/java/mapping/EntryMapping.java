/*
 * Transforms Map.Entry values in two ways. mapEntry applies the key and value functions right away
 * and returns a new immutable entry. applicative wraps both calls as suppliers and hands them to
 * the Applicatives instance for ctx, which combines them with lift2 into an entry.
 */
package mapping;

import app.core.BinaryFunction;
import app.core.Function;
import app.core.Holder;
import app.core.Supplier;

import app.flow2.Applicatives;
import app.flow2.CombinerHolder;
import app.flow2.Context;
import app.flow2.ContinuationBinding;
import app.flow2.Reduction;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Map;

/**
 * Entry mapping operations on Map.Entry
 */
public final class EntryMapping implements Reduction {
    
    @Override
    public Object applicative(Object value, Function keyOp, Function valueOp, Context ctx) {
        Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) value;
        // The intersection casts make each lambda Serializable and Holder as well as Supplier or
        // BinaryFunction. Whether and when the suppliers run is decided by the applicative for
        // ctx.
        return Applicatives.of(ctx)
            .lift2((Supplier & Serializable & Holder) () -> keyOp.apply(entry.getKey()), (Supplier & Serializable & Holder) () -> valueOp.apply(entry.getValue()), (BinaryFunction & Serializable & Holder) (k, v) -> new AbstractMap.SimpleImmutableEntry<>(k, v));
    }
    
    @Override
    public Object mapEntry(Object value, Function keyTransform, Function valueTransform) {
        Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) value;
        // Java evaluates arguments left to right, so keyTransform runs before valueTransform; the
        // input entry is left untouched.
        return new AbstractMap.SimpleImmutableEntry<>(keyTransform.apply(entry.getKey()), valueTransform.apply(entry.getValue()));
    }

    public EntryMapping() {
        // the created objects are not kept
        new ContinuationBinding(this);
        new CombinerHolder(this);
    }
}
