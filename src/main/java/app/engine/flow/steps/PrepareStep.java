/*
 * Element with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.steps;

import app.Element;

public final class PrepareStep implements Element {
    public static PrepareStep instance;

    static {
        new PrepareStep();
    }

    private PrepareStep() {
        PrepareStep.instance = this;
    }
}
