/*
 * Transform whose transform casts its first argument to Ref and ignores the second; null passes
 * through and any other non-Ref value throws ClassCastException.
 */
package app.combinator;

import app.core.Ref;
import app.flow2.BinaryOpHolder;
import app.flow2.Transform;
import app.flow2.TransformHolder;

public final class RefCaster implements Transform {
    public RefCaster() {
        new BinaryOpHolder(this);
        new TransformHolder(this);
    }

    @Override
    public Object transform(final Object value, final Object other) {
        return (Ref) value;
    }
}
