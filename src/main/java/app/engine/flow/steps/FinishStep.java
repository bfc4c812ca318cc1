/*
 * Element with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.steps;

import app.Element;

public final class FinishStep implements Element {
    public static FinishStep instance;

    static {
        new FinishStep();
    }

    private FinishStep() {
        FinishStep.instance = this;
    }
}
