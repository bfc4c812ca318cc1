/*
 * Action run by FlowFactory against its probe channel for ready steps.
 */
package app.flow;

import app.view.array.Sink;

public interface SinkAction extends Action {
    void run(Sink sink);
}
