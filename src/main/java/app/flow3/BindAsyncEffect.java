/*
 * Pairs an asynchronous body, first, with second, which maps the body's result to the next effect.
 * Effect.flatMap creates it from an AsyncEffect. unsafeRun applies first to a callback that feeds
 * a normal result to second and passes a Thrown straight to the continuation. The two functions
 * are record elements 0 and 1 under the name BindAsync. Equality needs both fields to match in the
 * same order, each compared with null-safe equals.
 */
package app.flow3;

import app.core.Function;
import app.core.Holder;
import app.core.Record;
import app.core.i.RecordSupport;
import app.view.RecordView;

@SuppressWarnings("all")
public final class BindAsyncEffect extends Effect implements Record, Holder {
    
    private final Function first;
    /**
     * Later flatMap calls extend this function with andThen instead of wrapping a new pair around
     * it.
     */
    private final Function second;
    
    public final Function getFirst() {
        return first;
    }
    
    public final Function getSecond() {
        return second;
    }
    
    @Override
    public final String getName() {
        return "BindAsync";
    }
    
    @Override
    public final int getArity() {
        return 2;
    }
    
    @Override
    public final Object productElement(int index) {
        switch (index) {
            case 0:
                return first;
            case 1:
                return second;
            default:
                // Indices other than 0 and 1 throw; 2 gives the message "2".
                throw new IndexOutOfBoundsException(((Integer) index).toString());
        }
    }
    
    @Override
    public final RecordView productIterator() {
        return RecordSupport.INSTANCE.iterate(this);
    }
    
    @Override
    public final boolean canEqual(Object other) {
        return other instanceof BindAsyncEffect;
    }
    
    @Override
    public final int hashCode() {
        return RecordSupport.INSTANCE.hash(this);
    }
    
    @Override
    public final String toString() {
        return RecordSupport.INSTANCE.describe(this);
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        else if (other instanceof BindAsyncEffect) {
            var that = (BindAsyncEffect) other;
            if ((first == null ? that.first == null : first.equals(that.first)) && (second == null ? that.second == null : second.equals(that.second)) && canEqual(that))
                return true;
        }
        return false;
    }
    
    public BindAsyncEffect(Function first, Function second) {
        super();
        this.first = first;
        this.second = second;
    }
    
}
