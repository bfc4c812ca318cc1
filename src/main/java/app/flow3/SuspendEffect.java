/*
 * A deferred step whose thunk returns the next Effect when called. Effect.unsafeRun calls thunk in
 * its loop and continues with the result, so chains of these are unwound iteratively.
 * Effects.suspend builds one whose thunk wraps the computed value in a NowEffect, and flatMap
 * returns one for the Now and Bind forms. flatMap on a SuspendEffect yields a BindSuspendEffect
 * sharing the same thunk. It is exposed as the one-element record Suspend.
 */
package app.flow3;

import app.core.Holder;
import app.core.Record;
import app.core.Supplier;
import app.core.i.RecordSupport;
import app.view.RecordView;

@SuppressWarnings("all")
public final class SuspendEffect extends Effect implements Record, Holder {
    
    /**
     * Called again on every run of the effect; its result must be an Effect, as unsafeRun casts
     * it.
     */
    private final Supplier thunk;
    
    public final Supplier getThunk() {
        return thunk;
    }
    
    @Override
    public final String getName() {
        return "Suspend";
    }
    
    @Override
    public final int getArity() {
        return 1;
    }
    
    @Override
    public final Object productElement(int index) {
        switch (index) {
            case 0:
                return thunk;
            default:
                throw new IndexOutOfBoundsException(((Integer) index).toString());
        }
    }
    
    @Override
    public final RecordView productIterator() {
        return RecordSupport.INSTANCE.iterate(this);
    }
    
    @Override
    public final boolean canEqual(Object other) {
        return other instanceof SuspendEffect;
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
        else if (other instanceof SuspendEffect) {
            var that = (SuspendEffect) other;
            if ((thunk == null ? that.thunk == null : thunk.equals(that.thunk)) && canEqual(that))
                return true;
        }
        return false;
    }
    
    public SuspendEffect(Supplier thunk) {
        super();
        this.thunk = thunk;
    }
    
}
