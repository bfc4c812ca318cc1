package app.align;

import app.ir.Descriptor;

/**
 * A registry entry that wraps the entry of another descriptor.
 */
public final class WrapNode extends Node {
    private final Descriptor target;

    public WrapNode(Descriptor target) {
        this.target = target;
    }

    public final Descriptor target() {
        return this.target;
    }
}
