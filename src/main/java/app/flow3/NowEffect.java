/*
 * An effect whose value is already known. Effect.unsafeRun hands the value straight to the
 * continuation, and unsafeRunSync returns it without a latch. flatMap defers the bind through a
 * SuspendEffect instead of calling it at once. Effects.succeed and map build instances. It is
 * exposed as the one-element record Now, holding value as element 0.
 */
package app.flow3;

import app.core.Holder;
import app.core.Record;
import app.core.i.RecordSupport;
import app.view.RecordView;

import org.a.c.F;

@SuppressWarnings("all")
public final class NowEffect extends Effect implements Record, Holder {
    
    /**
     * Stored as given, with no check; Effects.succeed passes any object through, null included.
     */
    private final Object value;
    
    public final Object getValue() {
        return value;
    }
    
    @Override
    public final String getName() {
        return "Now";
    }
    
    @Override
    public final int getArity() {
        return 1;
    }
    
    @Override
    public final Object productElement(int index) {
        switch (index) {
            case 0:
                return value;
            default:
                // Any index but 0 throws, with the index as the message.
                throw new IndexOutOfBoundsException(((Integer) index).toString());
        }
    }
    
    @Override
    public final RecordView productIterator() {
        return RecordSupport.INSTANCE.iterate(this);
    }
    
    @Override
    public final boolean canEqual(Object other) {
        return other instanceof NowEffect;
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
        else if (other instanceof NowEffect) {
            var that = (NowEffect) other;
            // Values are compared through F.areEqual, not through the null-checked equals the
            // other effect types use.
            if (F.areEqual(value, that.value) && canEqual(that))
                return true;
        }
        return false;
    }
    
    public NowEffect(Object value) {
        super();
        this.value = value;
    }
    
}
