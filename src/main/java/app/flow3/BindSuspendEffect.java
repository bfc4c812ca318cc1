/*
 * A deferred step whose supplier yields an Effect and whose bind maps that effect's result to the
 * next one. Effect.flatMap builds it from a SuspendEffect. unsafeRun unwinds it inside its loop by
 * calling suspend and flatMapping the returned effect with bind, so chained steps are taken one
 * loop iteration at a time. It is exposed as the two-element record BindSuspend, with equality on
 * both fields by null-safe equals.
 */
package app.flow3;

import app.core.Function;
import app.core.Holder;
import app.core.Record;
import app.core.Supplier;
import app.core.i.RecordSupport;
import app.view.RecordView;

@SuppressWarnings("all")
public final class BindSuspendEffect extends Effect implements Record, Holder {
    
    /**
     * Must return an Effect, since unsafeRun casts its result; it is called again on every run.
     */
    private final Supplier suspend;
    /**
     * Receives the value of the effect from suspend and must return an Effect; later flatMap calls
     * chain onto it with andThen.
     */
    private final Function bind;
    
    public final Supplier getSuspend() {
        return suspend;
    }
    
    public final Function getBind() {
        return bind;
    }
    
    @Override
    public final String getName() {
        return "BindSuspend";
    }
    
    @Override
    public final int getArity() {
        return 2;
    }
    
    @Override
    public final Object productElement(int index) {
        switch (index) {
            case 0:
                return suspend;
            case 1:
                return bind;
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
        return other instanceof BindSuspendEffect;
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
        else if (other instanceof BindSuspendEffect) {
            var that = (BindSuspendEffect) other;
            if ((suspend == null ? that.suspend == null : suspend.equals(that.suspend)) && (bind == null ? that.bind == null : bind.equals(that.bind)) && canEqual(that))
                return true;
        }
        return false;
    }
    
    public BindSuspendEffect(Supplier suspend, Function bind) {
        super();
        this.suspend = suspend;
        this.bind = bind;
    }
    
}
