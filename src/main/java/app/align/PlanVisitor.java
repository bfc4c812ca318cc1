/*
 * Visits plans by descriptor. visit forwards a Step's descriptor to visitNode, and the rewriters
 * here implement visitNode by looking that descriptor up in the context registry.
 */
package app.align;

import app.ir.Descriptor;
import app.ir.Plan;
import app.ir.Step;

public interface PlanVisitor {
    public default app.core.Optional visit(Plan plan, Context context) {
        app.core.Optional result;
        if (plan instanceof Step) {
            result = this.visitNode(((Step)plan).getDescriptor(), context);
        } else {
            // Plans that are not a Step yield e.None.INSTANCE without calling visitNode.
            result = e.None.INSTANCE;
        }

        return result;
    };

    public abstract app.core.Optional visitNode(Descriptor descriptor, Context context);
}
