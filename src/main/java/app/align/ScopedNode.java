/*
 * Leaf node carrying a raw value, a descriptor and a scope sequence. index reads the raw value as
 * an int, and parents views the scope as a sequence. It also owns a service buffer of scoped nodes
 * that starts empty.
 */
package app.align;

import app.ir.Descriptor;
import app.ir.RawValue;
import app.view.Seq;
import app.view.IndexedSeq;
import app.view.array.ArrayView;
import app.array.ArrayBuffer;
import app.array.ArrayBuffers;

public final class ScopedNode extends LeafNode {
    private final RawValue rawValue;
    private final Descriptor descriptor;
    private final IndexedSeq   scope;
    private final ArrayBuffer service;

    @Override public final RawValue rawValue()  { return this.rawValue; }
    @Override public final Descriptor descriptor() { return this.descriptor; }
    public final IndexedSeq getScope() { return this.scope; }

    // As a trait, a scoped node is numbered by its raw value and extends the traits in its scope.
    public final int index() { return (Integer) this.rawValue.value(); }
    public final Seq parents() { return new ArrayView((Iterable<?>) this.scope); }

    public final ArrayBuffer getService() {
        return this.service;
    }

    public ScopedNode(RawValue rawValue, Descriptor descriptor, IndexedSeq scope) {
        this.rawValue = rawValue;
        this.descriptor = descriptor;
        this.scope = scope;
        this.service = ArrayBuffers.instance.empty(e.h.ClassTagFactory.INSTANCE.of(ScopedNode.class));
    }
};
