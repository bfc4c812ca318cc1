/*
 * Element with no members of its own; the static block creates its single instance.
 */
package app.engine.flow.steps;

import app.Element;

public final class IndexStep implements Element {
    public static IndexStep instance;

    static {
        new IndexStep();
    }

    private IndexStep() {
        IndexStep.instance = this;
    }
}
