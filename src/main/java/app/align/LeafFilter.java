package app.align;

import app.core.au;

public final class LeafFilter extends e.i.i implements au {
    @Override public final boolean A_(Object v) {
        Node n = (Node) v;
        return n instanceof LeafNode;
    }

    @Override public final Object a_(Object v, e.Function1 fallback) {
        Node n = (Node) v;
        // Any LeafNode subtype, ScopedNode included, passes through unchanged.
        return n instanceof LeafNode ? n : fallback.apply(n);
    }
}
