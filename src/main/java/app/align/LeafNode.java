package app.align;

import app.ir.Descriptor;
import app.ir.RawValue;

/**
 * A registry entry holding a value of its own.
 */
public abstract class LeafNode extends Node {
    public abstract RawValue rawValue();

    public abstract Descriptor descriptor();
}
