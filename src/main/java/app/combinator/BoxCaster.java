/*
 * Transform whose transform casts its first argument to Box and ignores the second; null passes
 * through and any other non-Box value throws ClassCastException.
 */
package app.combinator;

import app.core.Box;
import app.flow2.BinaryOpHolder;
import app.flow2.Transform;
import app.flow2.TransformHolder;

public final class BoxCaster implements Transform {
    public BoxCaster() {
        new BinaryOpHolder(this);
        new TransformHolder(this);
    }

    @Override
    public Object transform(final Object value, final Object other) {
        return (Box) value;
    }
}
