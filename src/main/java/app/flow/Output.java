/*
 * Supplies the flow of steps that FlowFactory.build splits into ready and pending.
 */
package app.flow;

import app.view.Flow;

public interface Output {
    Flow getValue();
}
