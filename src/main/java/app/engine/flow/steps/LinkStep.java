/*
 * Element with no members of its own; the static block creates its instance.
 */
package app.engine.flow.steps;

import app.Element;

public final class LinkStep implements Element {
    public static LinkStep instance;

    static {
        new LinkStep();
    }

    private LinkStep() {
        LinkStep.instance = this;
    }
}
