package app.align;

import app.ir.Descriptor;
import app.ir.Plan;
import app.ir.Step;

public interface PlanVisitor {
    public default app.core.A visit(Plan p, Context c) {
        app.core.A result;
        if (p instanceof Step) {
            result = this.visitNode(((Step)p).getDescriptor(), c);
        } else {
            // Plans that are not a Step yield e.None.INSTANCE without calling visitNode.
            result = e.None.INSTANCE;
        }

        return result;
    };

    public abstract app.core.A visitNode(Descriptor d, Context c);
}
