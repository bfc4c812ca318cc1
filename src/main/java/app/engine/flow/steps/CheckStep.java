/*
 * Element with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.steps;

import app.Element;

public final class CheckStep implements Element {
    public static CheckStep instance;

    static {
        new CheckStep();
    }

    private CheckStep() {
        CheckStep.instance = this;
    }
}
