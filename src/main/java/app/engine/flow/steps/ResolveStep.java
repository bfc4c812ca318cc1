/*
 * Element with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.steps;

import app.Element;

public final class ResolveStep implements Element {
    public static ResolveStep instance;

    static {
        new ResolveStep();
    }

    private ResolveStep() {
        ResolveStep.instance = this;
    }
}
