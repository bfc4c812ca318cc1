package app.align;

import app.ir.Descriptor;
import app.ir.Plan;
import app.ir.Step;

public interface PlanVisitor {
    public default app.core.Optional visit(Plan p, Context c) {
        app.core.Optional result;
        if (p instanceof Step) {
            result = this.visitNode(((Step)p).getDescriptor(), c);
        } else {
            // Plans that are not a Step yield e.y.a without calling visitNode.
            result = e.y.a;
        }

        return result;
    };

    public abstract app.core.Optional visitNode(Descriptor d, Context c);
}
