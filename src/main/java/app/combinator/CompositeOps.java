/*
 * Joins ProcessingContext, ArrayOp and Shaped with no members of its own; its constructor passes
 * this to seven holder objects and keeps no reference to any of them.
 */
package app.combinator;

import app.array2.ArrayOp;
import app.core.ProcessingContext;
import app.flow2.Gate;
import app.flow2.Hub;
import app.flow2.LiftedHolder;
import app.flow2.Mirror;
import app.flow2.ParallelHolder;
import app.flow2.Pipe;
import app.flow2.Shaped;
import app.flow2.Slot;

public final class CompositeOps implements ProcessingContext, ArrayOp, Shaped {

    public CompositeOps() {
        new Slot(this);
        new Pipe(this);
        new Gate(this);
        new Hub(this);
        new Mirror(this);
        new LiftedHolder(this);
        new ParallelHolder(this);
    }
}
