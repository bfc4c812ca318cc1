/*
 * Treats Function values as a combinable structure. combine joins two functions with compose, and
 * identityOf returns the given function unchanged. firstOf and mapWith take Unifier's defaults.
 * The constructor hands this instance to a fixed set of companion objects.
 */
package app.combinator;

import app.core.Function;
import app.flow2.BinaryOpHolder;
import app.flow2.Collector2;
import app.flow2.Flattener;
import app.flow2.Merger;
import app.flow2.Scoped;
import app.flow2.Sequencer;
import app.flow2.TransformBinding;
import app.flow2.TransformEffect;
import app.flow2.TransformHolder;
import app.flow2.Unboxer;
import app.flow2.Unifier;

public final class FunctionComposer implements TransformEffect, Merger, Unifier {

    @Override public final Object firstOf(Object first, Object second) { return Unifier.super.firstOf(first, second); }
    @Override public final Object mapWith(Object arrow, Function f) { return Unifier.super.mapWith(arrow, f); }
    /**
     * Both operands must be Function instances, or the casts throw ClassCastException before
     * compose runs. The first operand is the receiver, so the result is exactly f.compose(g), in
     * that order.
     */
    @Override public final Object combine(Object first, Object next) { Function f = (Function) first; Function g = (Function) next; return f.compose(g); }
    @Override public final Object identityOf(Function f) { return f; }

    public FunctionComposer() {
        // companion objects tied to this instance
        new Sequencer(this);
        new Scoped(this);
        new Flattener(this);
        new Collector2(this);
        new TransformBinding(this);
        new Unboxer(this);
        new TransformHolder(this);
        new BinaryOpHolder(this);
    }

}
