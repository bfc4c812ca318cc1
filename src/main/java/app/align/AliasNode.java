package app.align;

import app.ir.Descriptor;

/**
 * A registry entry that stands for the entry of another descriptor.
 */
public final class AliasNode extends Node {
    private final Descriptor target;

    public AliasNode(Descriptor target) {
        this.target = target;
    }

    public final Descriptor target() {
        return this.target;
    }
}
