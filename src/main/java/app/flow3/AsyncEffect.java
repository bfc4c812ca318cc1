/*
 * An effect step whose result arrives later through a callback. Effect.unsafeRun passes its
 * continuation to body and returns, and Effects.suspendOn builds one whose body submits the work
 * to an executor. flatMap turns it into a BindAsyncEffect that keeps body as its first function.
 * Record members expose body as the single element of a record named Async. Two instances are
 * equal only when their bodies are equal, with null matching null.
 */
package app.flow3;

import app.core.Function;
import app.core.Holder;
import app.core.Record;
import app.core.i.RecordSupport;
import app.view.RecordView;

@SuppressWarnings("all")
public final class AsyncEffect extends Effect implements Record, Holder {
    
    private final Function body;
    
    public final Function getBody() {
        return body;
    }
    
    @Override
    public final String getName() {
        return "Async";
    }
    
    @Override
    public final int getArity() {
        return 1;
    }
    
    @Override
    public final Object productElement(int index) {
        switch (index) {
            case 0:
                return body;
            default:
                // Any index but 0 throws, with the index as the message; productElement(1) fails
                // with "1".
                throw new IndexOutOfBoundsException(((Integer) index).toString());
        }
    }
    
    @Override
    public final RecordView productIterator() {
        return RecordSupport.INSTANCE.iterate(this);
    }
    
    @Override
    public final boolean canEqual(Object other) {
        return other instanceof AsyncEffect;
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
        else if (other instanceof AsyncEffect) {
            var that = (AsyncEffect) other;
            if ((body == null ? that.body == null : body.equals(that.body)) && canEqual(that))
                return true;
        }
        return false;
    }
    
    public AsyncEffect(Function body) {
        super();
        this.body = body;
    }
    
}
