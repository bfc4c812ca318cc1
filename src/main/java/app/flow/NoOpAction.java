/*
 * Shared do-nothing action that FlowFactory detects with equals and skips.
 */
package app.flow;

public final class NoOpAction implements Action {
    public static NoOpAction instance;

    static {
        new NoOpAction();
    }

    private NoOpAction() {
        NoOpAction.instance = this;
    }
}
