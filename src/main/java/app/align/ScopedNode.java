package app.align;

import app.ir.Descriptor;
import app.ir.RawValue;
import app.view.Seq;
import app.view.aX;
import app.view.array.ArrayView;
import app.array.ch;
import app.array.ci;

public final class ScopedNode extends LeafNode {
    private final RawValue rawValue;
    private final Descriptor descriptor;
    private final aX   scope;
    private final ch service;

    @Override public final RawValue rawValue()  { return this.rawValue; }
    @Override public final Descriptor descriptor() { return this.descriptor; }
    public final aX getScope() { return this.scope; }

    // As a trait, a scoped node is numbered by its raw value and extends the traits in its scope.
    public final int index() { return (Integer) this.rawValue.value(); }
    public final Seq parents() { return new ArrayView((Iterable<?>) this.scope); }

    public final ch getService() {
        return this.service;
    }

    public ScopedNode(RawValue rawValue, Descriptor descriptor, aX scope) {
        this.rawValue = rawValue;
        this.descriptor = descriptor;
        this.scope = scope;
        // The service collection is created here for each node rather than passed in, so callers
        // cannot supply or share it.
        this.service = ci.a.b(e.h.e_2.a.a(ScopedNode.class));
    }
};
